/*
 * Binds a FrameLayout-rooted layout holding two text views to TitleSubtitleBinding. mapBindings
 * fills a three-slot array from the two ids in the table, and the private constructor passes slot
 * 2 as the subtitle and slot 1 as the title. A single dirty-flag word tracks pending rebinds, and
 * executeBindings only resets it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class TextPairBinding extends TitleSubtitleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The first id takes slot 1, which becomes titleView; the second takes slot 2, which
        // becomes subtitleView.
        sViewsWithIds.put(2131297727, 1);
        sViewsWithIds.put(2131297726, 2);
    }

    public TextPairBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root and two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the subtitle before the title, so slot 2 comes first; both must be
        // AppCompatTextView or the casts throw.
        super(bindingComponent, root,(AppCompatTextView) bindings[2],(AppCompatTextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 in place of the all-ones initializer and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No variables exist, so the rebind only clears the flag.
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
            // True until executeBindings has run after the latest invalidateAll.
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
