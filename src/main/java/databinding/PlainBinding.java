package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of a layout whose views no code reads by name: it only marks its root(s) as bound, so that
 * DataBindingUtil finds it again. No variables, no observed fields.
 */
public abstract class PlainBinding extends BaseBinding {
    protected PlainBinding(@Nullable DataBindingComponent bindingComponent, View... roots) {
        super(bindingComponent, roots[0]);
        if (roots.length == 1) {
            setRootTag(roots[0]);
        } else {
            setRootTag(roots);
        }
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
