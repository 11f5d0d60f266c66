package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renravex.translator.R;

/**
 * One gift page of the VIP page's goods banner: picture, name, message and gift icon.
 */
public final class GoodsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView message;

    @NonNull
    public final ImageView icon;

    private GoodsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView name, @NonNull TextView message, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.image = image;
        this.name = name;
        this.message = message;
        this.icon = icon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.goods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsItemBinding bind(@NonNull View rootView) {
        ImageView image = ViewBindings.findChildViewById(rootView, R.id.goods_image);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.goods_image)));
        }
        TextView name = ViewBindings.findChildViewById(rootView, R.id.goods_name);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.goods_name)));
        }
        TextView message = ViewBindings.findChildViewById(rootView, R.id.goods_message);
        if (message == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.goods_message)));
        }
        ImageView icon = ViewBindings.findChildViewById(rootView, R.id.goods_icon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.goods_icon)));
        }
        return new GoodsItemBinding((LinearLayout) rootView, image, name, message, icon);
    }
}
