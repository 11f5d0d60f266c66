/*
 * Concrete BottomBarBinding for a layout rooted in a ConstraintLayout, with no expressions or
 * variables. The constructor maps ten ids plus the root into an eleven-slot array, passes only the
 * root on as rootLayout, clears its tag and requests the first rebind. From then on
 * hasPendingBindings reports true exactly while the one-bit dirtyFlags is set, which invalidateAll
 * sets and executeBindings clears.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class SettingsListBinding extends BottomBarBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slots 1 to 10 each get one id; together with root slot 0, that gives the 11 passed to
        // mapBindings.
        viewIds.put(2131296817, 1);
        viewIds.put(2131296829, 2);
        viewIds.put(2131296827, 3);
        viewIds.put(2131296819, 4);
        viewIds.put(2131297502, 5);
        viewIds.put(2131296821, 6);
        viewIds.put(2131297503, 7);
        viewIds.put(2131296822, 8);
        viewIds.put(2131297504, 9);
        viewIds.put(2131296820, 10);
    }

    public SettingsListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private SettingsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 10 are found but discarded once the constructor returns.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     */

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The rebind that the base class schedules runs executeBindings, which clears the flag set
        // above.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes pending data bindings and refreshes related views.
     */

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
