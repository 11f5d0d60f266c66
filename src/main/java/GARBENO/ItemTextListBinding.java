/*
 * Maps six text views and six LinearLayouts into TextBlockBinding's six text fields. The id table
 * fills slots 1 to 12, where odd slots hold LinearLayouts and even slots hold text views. The
 * constructor passes the even slots to the base class and only casts the layouts. No variables or
 * observed fields exist, so the dirty flag only marks a pending pass.
 */
package GARBENO;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemTextListBinding extends TextBlockBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // For example, slot 4 becomes dateText, slot 6 titleText, slot 12 statusText, slot 10
        // messageText, slot 8 newText and slot 2 readText. The order of the constructor's
        // arguments, not the slot order, decides which field gets which view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297031, 1);
        sViewsWithIds.put(2131297588, 2);
        sViewsWithIds.put(2131297034, 3);
        sViewsWithIds.put(2131297583, 4);
        sViewsWithIds.put(2131297033, 5);
        sViewsWithIds.put(2131297584, 6);
        sViewsWithIds.put(2131297030, 7);
        sViewsWithIds.put(2131297587, 8);
        sViewsWithIds.put(2131297029, 9);
        sViewsWithIds.put(2131297586, 10);
        sViewsWithIds.put(2131297032, 11);
        sViewsWithIds.put(2131297585, 12);
    }

    public ItemTextListBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 13 slots hold the root at 0 plus twelve ids, and there is no include table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, sViewsWithIds));
    }

    private ItemTextListBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArrs) {
        super(dataBindingComponent, view, (AppCompatTextView) objArrs[4], (AppCompatTextView) objArrs[6],
                (AppCompatTextView) objArrs[12], (AppCompatTextView) objArrs[10], (AppCompatTextView) objArrs[8],
                (AppCompatTextView) objArrs[2]);

        // Overwritten with 1 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // The layouts are cast only to check their types, so a mismatched type in the layout fails
        // here during construction.
        final LinearLayout linearLayout = (LinearLayout) objArrs[9];
        final LinearLayout linearLayout2 = (LinearLayout) objArrs[7];
        final LinearLayout linearLayout3 = (LinearLayout) objArrs[5];
        final LinearLayout linearLayout4 = (LinearLayout) objArrs[11];
        final LinearLayout linearLayout5 = (LinearLayout) objArrs[3];
        final LinearLayout linearLayout6 = (LinearLayout) objArrs[1];
        final ConstraintLayout constraintLayout = (ConstraintLayout) objArrs[0];
        // Clears the root's tag before setRootTag stores this binding on it.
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
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int n, @Nullable Object o) {
        return true;
    }
}
