/*
 * Abstract holder for an image view and its ConstraintLayout container, assigned once by a
 * subclass; the 0 passed up means no fields are observed.
 */
package GARBENO;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemImageBinding(Object object, final View view, final AppCompatImageView imageView, final ConstraintLayout rootLayout) {
        super(object, view, 0);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }
}
