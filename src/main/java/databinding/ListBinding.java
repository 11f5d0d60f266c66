/*
 * Fills the ListBaseBinding fields from an eleven-slot array that mapBindings builds from the ten
 * ids in the static table. The private constructor picks the six slots the base keeps and drops
 * the rest. A single dirty-flag word records a pending rebind, and executeBindings only clears it
 * because no variables or observed fields exist.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tools.pay.honor.R;

public final class ListBinding extends ListBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to a slot from 1 to 10; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297800, 1);
        sViewsWithIds.put(2131297518, 2);
        // The view with id R.id.back lands in slot 3, which the constructor passes on as
        // backImage.
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(2131297224, 4);
        sViewsWithIds.put(2131296515, 5);
        sViewsWithIds.put(2131297287, 6);
        sViewsWithIds.put(2131297327, 7);
        sViewsWithIds.put(2131296539, 8);
        sViewsWithIds.put(2131296935, 9);
        sViewsWithIds.put(2131297617, 10);
    }

    public ListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eleven slots: the root plus the ten table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes backImage, 5 titleView, 8 rootLayout, 6 refreshLayout, 7 recyclerView and
        // 1 dividerView; slots 2, 4, 9 and 10 are located but not kept. A wrong view type in any
        // of these slots throws ClassCastException.
        super(bindingComponent, root,(AppCompatImageView) bindings[3],(AppCompatTextView) bindings[5],(ConstraintLayout) bindings[8],(SmartRefreshLayout) bindings[6],(RecyclerView) bindings[7],(View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 after the all-ones field initializer has run, and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The rebind has nothing to apply beyond resetting the flag.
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
            // True from construction until the first executeBindings runs.
            if (mDirtyFlags != 0) {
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
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
