package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.renravex.translator.R;

/**
 * Binding of layout activity_single_pay (app.billing.HostActivity): back, product and button
 * texts, the pay-way card (closeImage way 0, shareImage way 1), the agreement check (prevImage)
 * with its text (titleText) and the pay button.
 */
public class ActivitySinglePayBinding extends PlainBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final LinearLayout cardLayout;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final AppCompatImageView shareImage;
    @NonNull
    public final AppCompatImageView prevImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View payButton;

    public ActivitySinglePayBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        rootLayout = (LinearLayout) root;
        backImage = root.findViewById(R.id.single_pay_back);
        countText = root.findViewById(R.id.single_pay_product);
        nameText = root.findViewById(R.id.single_pay_button_text);
        subtitleText = root.findViewById(R.id.single_pay_button_hint);
        cardLayout = root.findViewById(R.id.single_pay_ways);
        closeImage = root.findViewById(R.id.single_pay_way_0);
        shareImage = root.findViewById(R.id.single_pay_way_1);
        prevImage = root.findViewById(R.id.single_pay_agree);
        titleText = root.findViewById(R.id.single_pay_agreement);
        payButton = root.findViewById(R.id.single_pay_button);
    }
}
