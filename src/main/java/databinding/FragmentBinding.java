/*
 * Binds a layout with a ConstraintLayout root through BaseBinding, so the one view in the id table
 * is found for slot 1 but never kept. A single dirty-flag word tracks pending rebinds: the
 * constructor ends by setting it through invalidateAll, and executeBindings clears it without
 * touching any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class FragmentBinding extends BaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the only non-root slot, which is why mapBindings below is told two slots.
        sViewsWithIds.put(2131297857, 1);
    }

    public FragmentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the root is used; the cast below throws unless slot 0 is a ConstraintLayout.
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flag ends at 1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the flag is simply reset to zero.
            dirtyFlags5 = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags5 = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves the flag at 1.
            if (dirtyFlags5 != 0) {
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
    public long dirtyFlags5 = 0xffff_ffff_ffff_ffffL;
}
