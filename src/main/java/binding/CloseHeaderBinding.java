/*
 * Concrete DividerRowBinding that finds its views in an inflated hierarchy and has no binding
 * expressions or variables. The constructor maps views by id into a seven-slot array, hands four
 * of them to the parent fields, clears the root tag and marks itself dirty. Because
 * executeBindings only clears that flag, hasPendingBindings is true only between an invalidateAll
 * and the next execution.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tools.pay.honor.R;

public final class CloseHeaderBinding extends DividerRowBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Keys are view ids and values are the slots mapBindings fills, with slot 0 reserved for
        // the root, so six ids plus the root give the size 7 used below; the view with id back
        // lands in slot 3, which becomes iconView.
        viewIds = new SparseIntArray();
        viewIds.put(2131297800, 1);
        viewIds.put(2131297518, 2);
        viewIds.put(R.id.back, 3);
        viewIds.put(2131297224, 4);
        viewIds.put(2131297696, 5);
        viewIds.put(2131297638, 6);
    }

    public CloseHeaderBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private CloseHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 4 are found but not kept; the title comes from slot 6, the subtitle from 5
        // and the divider from 1.
        super(bindingComponent, root,
            (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (View) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // Assigning rather than OR-ing replaces the all-ones starting value with the single
            // 0x1 bit.
            dirtyFlags = 0x1L;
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
