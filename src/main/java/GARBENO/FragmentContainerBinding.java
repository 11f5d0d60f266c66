/*
 * Binds a layout made of a root ConstraintLayout and one FragmentContainerView, and keeps neither
 * as a field. It calls BaseBinding's constructor first and maps the two-slot array afterwards,
 * inside the body. Its dirty flag only tracks whether a binding pass is pending.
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

public final class FragmentContainerBinding extends BaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The one mapped id goes to slot 1, which must be a FragmentContainerView, or the cast
        // below throws ClassCastException.
        sViewsWithIds.put(2131297151, 1);
    }

    public FragmentContainerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        // Size 2: slot 0 is the root and slot 1 is the container.
        Object[] objects = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        final FragmentContainerView fragmentContainerView = (FragmentContainerView) objects[1];
        final ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        constraintLayout.setTag((Object) null);
        this.setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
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
        }
        // Reached only after the flag was seen as zero under the lock.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Nothing is stored; every id is reported as handled.
        return true;
    }
}
