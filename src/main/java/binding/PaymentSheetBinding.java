/*
 * Concrete SheetLayoutBinding over a FrameLayout root with no expressions or variables.
 * mapBindings fills a ten-slot array from nine ids plus the root, but only the root reaches the
 * parent, as rootFrame, and its tag is cleared before the first rebind is requested. The dirty
 * state lives in dirtyFlags2, which starts at all ones, becomes 0x1 after invalidateAll and
 * returns to 0 once executeBindings runs.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class PaymentSheetBinding extends SheetLayoutBinding {

    @Nullable
    public static final SparseIntArray viewIds2;

    static {
        viewIds2 = new SparseIntArray();
        viewIds2.put(2131297784, 1);
        viewIds2.put(2131297039, 2);
        viewIds2.put(2131296897, 3);
        viewIds2.put(2131297582, 4);
        viewIds2.put(2131297575, 5);
        viewIds2.put(2131297037, 6);
        viewIds2.put(2131296655, 7);
        viewIds2.put(2131297578, 8);
        viewIds2.put(2131296432, 9);
    }

    public PaymentSheetBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds2));
    }

    private PaymentSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 9 are resolved by id but not kept after construction.
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            );
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, because the
            // constructor's invalidateAll leaves 0x1 set.
            if (dirtyFlags2 != 0) {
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
            dirtyFlags2 = 0x1L;
        }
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
            this.dirtyFlags2 = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted, and its value is discarded.
        return true;
    }

    // dirty flag
    public long dirtyFlags2 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
