/*
 * Binds a frame item whose root is a FrameLayout. It uses the same seven-slot id table as
 * ItemDetailBinding, and after mapBindings it reads only the root in slot 0. Pending state lives
 * in dirtyFlags3: invalidateAll sets it and requests a rebind, hasPendingBindings checks it, and
 * executeBindings clears it, all while synchronized on this.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.BaseBinding;

public final class ItemFrameBinding extends BaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297596, 1);
        sViewsWithIds.put(2131297594, 2);
        sViewsWithIds.put(2131297705, 3);
        sViewsWithIds.put(2131297595, 4);
        sViewsWithIds.put(2131297788, 5);
        sViewsWithIds.put(2131296925, 6);
    }

    public ItemFrameBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Slots 1 to 6 plus slot 0 for the root give the count of 7.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemFrameBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        ((FrameLayout) bindings[0]).setTag(null);
        // The root must be a FrameLayout for the cast above to pass. Its tag is cleared before
        // this binding is attached to it.
        setRootTag(root);
        // Moves dirtyFlags3 from the all-ones initializer value to 0x1 and starts the first
        // rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it means a full rebind is pending.
                dirtyFlags3 = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending. It becomes 0 only after executeBindings.
            if (dirtyFlags3 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that a binding pass does here.
            dirtyFlags3 = 0;
        }
    }
    // dirty flag
    public long dirtyFlags3 = 0xffffffffffffffffL;

}
