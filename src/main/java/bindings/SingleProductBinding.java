package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renravex.translator.R;

import databinding.PlainBinding;

/** Binding of layout fragment_single_product: the agreement check and the pay button. */
public class SingleProductBinding extends PlainBinding {
    @NonNull
    public final TextView checkView;
    @NonNull
    public final Button payButton;

    public SingleProductBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        checkView = root.findViewById(R.id.check_view);
        payButton = root.findViewById(R.id.pay_button);
    }
}
