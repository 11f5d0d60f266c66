/*
 * Holds eighteen views of an item as public final fields: images, text views, layouts, a Lottie
 * animation, a RecyclerView, a ProgressBar and a plain View. A concrete subclass passes them all
 * through one constructor. The base ViewDataBinding is given no observable fields, so these
 * references are the whole state kept here.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ViewItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final AppCompatTextView buttonText;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * A plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * LottieAnimationView comes from the Lottie library, so playback is controlled through its
     * API.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final AppCompatImageView menuImage;

    @NonNull
    public final AppCompatImageView rightImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatImageView leftImage;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView discountText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * All eighteen views are positional. The parameter order (arrowImage, buttonText, footerText,
     * contentLayout, icon, menuImage, rightImage, leftImage, buttonRow, loadingAnimation,
     * recyclerView, labelText, priceText, discountText, subtitleText, titleText, progressBar,
     * divider) differs from the field order, so a subclass must follow this list or views of the
     * same type end up in the wrong fields.
     */
    public ViewItemBinding(Object _bindingComponent, View _root, AppCompatImageView arrowImage,
        AppCompatTextView buttonText, AppCompatTextView footerText, ConstraintLayout contentLayout,
        AppCompatImageView icon, AppCompatImageView menuImage, AppCompatImageView rightImage,
        AppCompatImageView leftImage, LinearLayout buttonRow, LottieAnimationView loadingAnimation,
        RecyclerView recyclerView, AppCompatTextView labelText, AppCompatTextView priceText,
        AppCompatTextView discountText, AppCompatTextView subtitleText, AppCompatTextView titleText,
        ProgressBar progressBar, View divider) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so changes reach
        // these views only through code that sets them directly.
        super(_bindingComponent, _root, 0);
        this.arrowImage = arrowImage;
        this.buttonText = buttonText;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.menuImage = menuImage;
        this.rightImage = rightImage;
        this.leftImage = leftImage;
        this.buttonRow = buttonRow;
        this.loadingAnimation = loadingAnimation;
        this.recyclerView = recyclerView;
        this.labelText = labelText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.progressBar = progressBar;
        // Every final field is assigned exactly once here, as Java requires.
        this.divider = divider;
    }

}
