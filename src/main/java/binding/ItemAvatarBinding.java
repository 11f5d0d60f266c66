/*
 * Holds five views of an avatar item as public final fields, so callers reach them directly
 * instead of looking them up; a concrete subclass must find the views in its layout and pass them
 * to the constructor.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAvatarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final AppCompatTextView caption;

    @NonNull
    public final LinearLayout leftList;

    @NonNull
    public final LinearLayout rightList;

    public ItemAvatarBinding(Object _bindingComponent, View _root, AppCompatImageView avatar,
        AppCompatImageView badge, LinearLayout leftList, LinearLayout rightList,
        AppCompatTextView caption) {
        // The 0 tells ViewDataBinding that no observable fields are tracked. The arguments are
        // positional, and leftList and rightList come before caption, which differs from the field
        // order.
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.badge = badge;
        this.leftList = leftList;
        this.rightList = rightList;
        this.caption = caption;
    }

}
