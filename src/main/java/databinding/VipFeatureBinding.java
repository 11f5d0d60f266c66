package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renravex.translator.R;

/**
 * One VIP feature of the feature grid (adapter.VipFeatureAdapter): icon and name.
 */
public final class VipFeatureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView text;

    private VipFeatureBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipFeatureBinding bind(@NonNull View rootView) {
        ImageView icon = ViewBindings.findChildViewById(rootView, R.id.vip_feature_icon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.vip_feature_icon)));
        }
        TextView text = ViewBindings.findChildViewById(rootView, R.id.vip_feature_text);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.vip_feature_text)));
        }
        return new VipFeatureBinding((LinearLayout) rootView, icon, text);
    }
}
