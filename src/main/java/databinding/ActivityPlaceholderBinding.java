package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_placeholder: the document screen, its DocTransFragment held by the layout. */
public class ActivityPlaceholderBinding extends PlainBinding {
    public ActivityPlaceholderBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
