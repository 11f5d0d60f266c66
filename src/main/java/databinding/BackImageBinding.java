/*
 * Binds a layout with a ConstraintLayout root to the ItemImageBinding base. The static id table
 * tells mapBindings which child views to collect into a four-slot array, and the private
 * constructor passes slots 2 and 1 to the base. One dirty-flag word records whether a rebind is
 * pending; with no variables or observed fields, executeBindings only clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tools.pay.honor.R;

import GARBENO.ItemImageBinding;

public final class BackImageBinding extends ItemImageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indices in the array mapBindings returns; slot 0
        // always holds the root, so the table starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297518, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(2131297224, 3);
    }

    public BackImageBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 4 is one more than the highest slot in the table; a smaller count would leave
        // no room for slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BackImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the view with id R.id.back and slot 1 a ConstraintLayout; slot 3 is located
        // but not passed on. A view of another type in either slot throws ClassCastException here.
        super(bindingComponent, root,(AppCompatImageView) bindings[2],(ConstraintLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers run right after super returns, so this call turns the all-ones
        // initial flag into 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag is the whole job, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
