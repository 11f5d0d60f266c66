/*
 * Binds a layout rooted in a FrameLayout through BaseBinding, which keeps no view fields.
 * mapBindings still locates the cancel and close views for slots 1 and 2, but they are not stored,
 * so callers cannot reach them through this object. The only state is one dirty-flag word:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tools.pay.honor.R;

public final class DialogButtonsBinding extends BaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.close, 2);
    }

    public DialogButtonsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root at 0 plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must be a FrameLayout, or the cast on the next line throws ClassCastException.
        super(bindingComponent, root);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 1 and asks the library to
        // schedule executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no variables to apply, clearing the flag is all the rebind does.
            dirtyFlags4 = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags4 = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, counts as pending.
            if (dirtyFlags4 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long dirtyFlags4 = 0xffff_ffff_ffff_ffffL;
}
