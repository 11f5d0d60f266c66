package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of a bar included in a screen: only its container is read. */
public class BarContainerBinding extends PlainBinding {
    @NonNull
    public final FrameLayout container;

    public BarContainerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        container = (FrameLayout) root;
    }
}
