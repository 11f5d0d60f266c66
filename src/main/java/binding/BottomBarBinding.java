/*
 * Abstract binding exposing one final ConstraintLayout, rootLayout, set once from the constructor;
 * SettingsListBinding supplies it, FragmentPaymentBinding holds one as an included binding, and
 * the base class is told there are zero observable local fields.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BottomBarBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public BottomBarBinding(Object _bindingComponent, View _root, ConstraintLayout RootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = RootLayout;
    }

}
