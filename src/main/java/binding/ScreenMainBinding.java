/*
 * Binds a main screen layout onto ScreenRefreshBinding. The table maps view ids to sixteen slots,
 * mapBindings fills those slots from the view tree, and the private constructor passes seven typed
 * views up positionally: a back icon, three ConstraintLayouts, a SmartRefreshLayout, a title text
 * view and a RecyclerView. With no variables bound, mDirtyFlags goes from all ones to 0x1 in the
 * constructor, and executeBindings then clears it.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tools.pay.honor.R;

public final class ScreenMainBinding extends ScreenRefreshBinding  {

    /**
     * The key is a view id and the value is its slot. The slots run from 1 to 15, and slot 0 holds
     * the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297800, 1);
        sViewsWithIds.put(2131297518, 2);
        // The view with id back fills slot 3 and becomes backIcon.
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(2131296561, 4);
        sViewsWithIds.put(2131297542, 5);
        sViewsWithIds.put(2131297287, 6);
        sViewsWithIds.put(2131297326, 7);
        sViewsWithIds.put(2131296498, 8);
        sViewsWithIds.put(2131296935, 9);
        sViewsWithIds.put(2131297617, 10);
        sViewsWithIds.put(2131296501, 11);
        sViewsWithIds.put(2131296944, 12);
        sViewsWithIds.put(2131297650, 13);
        sViewsWithIds.put(2131297651, 14);
        sViewsWithIds.put(2131297312, 15);
    }

    public ScreenMainBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The highest slot is 15, so the array needs 16 entries.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    /**
     * In ScreenRefreshBinding's parameter order: slot 3 gives backIcon, 8 bodyLayout, 11
     * footerLayout, 4 headerLayout, 6 refreshLayout, 15 titleText and 7 itemList. A view of
     * another type at any of these ids fails its cast.
     */
    private ScreenMainBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[4], (SmartRefreshLayout) bindings[6]
            , (AppCompatTextView) bindings[15], (RecyclerView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root tag is cleared and then replaced by this binding, so the binding can be
        // recovered from the root.
        setRootTag(root);
        // invalidateAll runs last, after every field is set, so the first rebind sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x1 to mark one full rebind as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, whether the value is the initial all ones or 0x1 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with invalidateAll's write, and after this
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
