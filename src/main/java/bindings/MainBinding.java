package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renravex.translator.R;

import databinding.PlainBinding;

/** Binding of layout activity_main: the main screen's three tabs. */
public class MainBinding extends PlainBinding {
    @NonNull
    public final TextView homeTab;
    @NonNull
    public final TextView messageTab;
    @NonNull
    public final TextView mineTab;

    public MainBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        homeTab = root.findViewById(R.id.home_tab);
        messageTab = root.findViewById(R.id.message_tab);
        mineTab = root.findViewById(R.id.mine_tab);
    }
}
