package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renravex.translator.R;

/** Binding of the option dialog's layout: message, button text, cancel and confirm. */
public class DialogOptionBinding extends PlainBinding {
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView titleView;

    public DialogOptionBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        subtitleView = root.findViewById(R.id.subtitle_view_0578);
        descriptionView = root.findViewById(R.id.description_view);
        footerView = root.findViewById(R.id.footer_view);
        titleView = root.findViewById(R.id.title_view_0552);
    }
}
