package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renravex.translator.R;

/** Binding of layout dialog_common: a message and one button. */
public class DialogCommonBinding extends PlainBinding {
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView button;

    public DialogCommonBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        infoText = root.findViewById(R.id.info_text);
        button = root.findViewById(R.id.button);
    }
}
