package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renravex.translator.R;

/** Binding of the call confirm dialog's layout: number, online time, dial and close. */
public class DialogCallConfirmBinding extends PlainBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final View iconImage;

    public DialogCallConfirmBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        titleText = root.findViewById(R.id.title);
        infoText = root.findViewById(R.id.info);
        actionText = root.findViewById(R.id.action);
        iconImage = root.findViewById(R.id.icon);
    }
}
