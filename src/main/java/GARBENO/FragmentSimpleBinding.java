/*
 * Binds a root ConstraintLayout and a single FragmentContainerView through a two-slot mapBindings
 * array, and keeps neither view as a field. BaseBinding is constructed before mapping. The dirty
 * flag only tracks whether a pass is pending: invalidateAll sets 1 and executeBindings resets it
 * to 0.
 */
package GARBENO;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import databinding.BaseBinding;

public final class FragmentSimpleBinding extends BaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The only mapped id fills slot 1, which the constructor casts to FragmentContainerView.
        sViewsWithIds.put(2131297422, 1);
    }

    public FragmentSimpleBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view);
        this.mDirtyFlags = -1L;
        // Size 2 covers the root at slot 0 plus the one mapped id.
        Object[] objArrs = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds);
        final FragmentContainerView fragmentContainerView = (FragmentContainerView) objArrs[1];
        final ConstraintLayout constraintLayout = (ConstraintLayout) objArrs[0];
        // Clears the root's tag so that setRootTag below leaves only this binding on it.
        constraintLayout.setTag((Object) null);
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
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int i) {
        // No observed fields exist, so this always returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int n, @Nullable Object o) {
        // Nothing is stored; any id is reported as handled.
        return true;
    }
}
