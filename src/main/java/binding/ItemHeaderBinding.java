/*
 * Abstract binding holding an image, a LinearLayout named list and a text label, each assigned
 * once in the constructor; the base class is told there are zero observable local fields.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final LinearLayout list;

    @NonNull
    public final AppCompatTextView label;

    public ItemHeaderBinding(Object _bindingComponent, View _root, AppCompatImageView image,
        LinearLayout list, AppCompatTextView label) {
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.list = list;
        this.label = label;
    }

}
