package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of PaymentSheetBinding: a sheet layout bound only at its FrameLayout root.
 */
public abstract class SheetLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;

    public SheetLayoutBinding(Object _bindingComponent, View _root, FrameLayout rootFrame) {
        super(_bindingComponent, _root, 0);
        this.rootFrame = rootFrame;
    }
}
