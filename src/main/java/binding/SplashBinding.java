package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.renravex.translator.R;

import databinding.PlainBinding;

/** Binding of layout splash: the logo on its root. */
public class SplashBinding extends PlainBinding {
    @Nullable
    public final ConstraintLayout rootLayout;
    @Nullable
    public final ImageView logoView;

    public SplashBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        rootLayout = (ConstraintLayout) root;
        logoView = root.findViewById(R.id.logo_view);
    }
}
