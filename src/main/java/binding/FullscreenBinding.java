package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import databinding.PlainBinding;

/** Binding of layout fullscreen: the full-screen host of the camera screen. */
public class FullscreenBinding extends PlainBinding {
    public FullscreenBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
