/*
 * Abstract holder for the home screen's nine views. A subclass constructor fills these fields once
 * from views it has already located. The fields are final, so the view set cannot change
 * afterwards.
 */
package GARBENO;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backIcon;
    public static final int defaultFlag;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final AppCompatImageView menuIcon;
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final ViewPager2 viewPager;

    static {
        // Class-wide constant fixed at 0.
        defaultFlag = 0;
    }

    public ActivityHomeBinding(final Object object, final View view, final AppCompatImageView backIcon, final ShapeableImageView avatarImage, final AppCompatImageView closeIcon, final AppCompatImageView searchIcon, final AppCompatImageView menuIcon, final RadioGroup tabGroup, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final ViewPager2 viewPager) {
        // Passing 0 tells ViewDataBinding that this binding observes no local fields, so no change
        // listeners are created for it.
        super(object, view, 0);
        this.backIcon = backIcon;
        this.avatarImage = avatarImage;
        this.closeIcon = closeIcon;
        this.searchIcon = searchIcon;
        this.menuIcon = menuIcon;
        this.tabGroup = tabGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
    }
}
