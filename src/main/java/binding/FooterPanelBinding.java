/*
 * Concrete TitleFooterBinding for a layout rooted in a FrameLayout, with no expressions or
 * variables. The constructor maps four ids plus the root into a five-slot array, wires four text
 * views into the parent, clears the root's tag and schedules an initial rebind. After that the
 * dirty flag is the only state: invalidateAll sets it and executeBindings clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class FooterPanelBinding extends TitleFooterBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131297657, 1);
        viewIds.put(2131297656, 2);
        viewIds.put(2131297700, 3);
        viewIds.put(2131297618, 4);
    }

    public FooterPanelBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private FooterPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: the title is slot 4, the subtitle 2, the
        // description 1 and the footer 3.
        super(bindingComponent, root,
            (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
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
        // The base class schedules the rebind, which ends in executeBindings and resets the flag
        // to 0.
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
        // Every variable id is reported as set, and the value is ignored.
        return true;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
