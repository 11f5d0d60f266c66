package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_placeholder: an empty screen with no views of its own. */
public class ActivityPlaceholderBinding extends PlainBinding {
    public ActivityPlaceholderBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
