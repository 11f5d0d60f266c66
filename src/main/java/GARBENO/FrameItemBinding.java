/*
 * Maps a FrameLayout root and six child views into a seven-slot array and keeps none of them as
 * fields; each child is only cast to check its type. It extends BaseBinding, which is constructed
 * before mapping. The binding tracks only whether a pass is pending: invalidateAll sets 1,
 * executeBindings resets it to 0, and no field changes or variables are handled.
 */
package GARBENO;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.BaseBinding;

public final class FrameItemBinding extends BaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Ids fill slots 1 to 6 in order. Slot 6 is cast to AppCompatImageView, slot 5 to a plain
        // View, and slots 1 to 4 to AppCompatTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297596, 1);
        sViewsWithIds.put(2131297594, 2);
        sViewsWithIds.put(2131297705, 3);
        sViewsWithIds.put(2131297595, 4);
        sViewsWithIds.put(2131297788, 5);
        sViewsWithIds.put(2131296925, 6);
    }

    public FrameItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view);
        this.mDirtyFlags = -1L;
        // Size 7 covers the root at slot 0 plus the six mapped ids.
        Object[] objArrs = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds);
        // A layout whose view type does not match a slot fails on these casts during construction.
        final AppCompatImageView appCompatImageView = (AppCompatImageView) objArrs[6];
        final AppCompatTextView gallery_name = (AppCompatTextView) objArrs[2];
        final AppCompatTextView gallery_time = (AppCompatTextView) objArrs[4];
        final AppCompatTextView gallery_label = (AppCompatTextView) objArrs[1];
        final AppCompatTextView gallery_total = (AppCompatTextView) objArrs[3];
        final View line_but = (View) objArrs[5];
        ((FrameLayout) objArrs[0]).setTag((Object) null);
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
            // A nonzero flag means invalidateAll has run since the last pass.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules the pass that will reset the flag to 0.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int i) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, @Nullable Object o) {
        return true;
    }
}
