/*
 * Works like the container binding but with a LinearLayout root. BaseBinding is constructed first,
 * then a two-slot array is mapped, with the root in slot 0 and a FragmentContainerView in slot 1.
 * Neither view is kept, so the class only records whether a binding pass is pending.
 */
package GARBENO;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import databinding.BaseBinding;

public final class FragmentLinearBinding extends BaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 receives the view with this id; a view of another type there makes the cast fail
        // during construction.
        sViewsWithIds.put(2131297372, 1);
    }

    public FragmentLinearBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view);
        this.mDirtyFlags = -1L;
        // Mapping runs after the base constructor, and its result lives only in this local array.
        Object[] objArrs = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds);
        final FragmentContainerView fragmentContainerView = (FragmentContainerView) objArrs[1];
        final LinearLayout rootLayout = (LinearLayout) objArrs[0];
        // Clearing the root's tag before setRootTag leaves the root carrying only this binding.
        rootLayout.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks a pending pass, and executeBindings resets it to 0.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int i) {
        // With no observed fields, every change report is declined.
        return false;
    }

    @Override
    public final boolean setVariable(int n, @Nullable Object o) {
        return true;
    }
}
