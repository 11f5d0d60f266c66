/*
 * Fills the twelve ItemRowBinding view fields from a 29-slot array built by mapBindings from the
 * 28 ids in the static table. The private constructor chooses which slots become which fields; the
 * other sixteen mapped slots are located but not kept. Rebind state is one dirty-flag word, and
 * executeBindings only clears it because there are no variables or observed fields.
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

public final class ItemRowContentBinding extends ItemRowBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to a slot from 1 to 28; slot 0 is reserved for the root, so
        // every index here must be unique and below the count of 29 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296916, 1);
        sViewsWithIds.put(2131297786, 2);
        sViewsWithIds.put(2131297334, 3);
        sViewsWithIds.put(2131297333, 4);
        sViewsWithIds.put(2131297335, 5);
        sViewsWithIds.put(2131297336, 6);
        sViewsWithIds.put(2131297337, 7);
        sViewsWithIds.put(2131297338, 8);
        sViewsWithIds.put(2131297783, 9);
        sViewsWithIds.put(2131297020, 10);
        sViewsWithIds.put(2131297570, 11);
        sViewsWithIds.put(2131296908, 12);
        sViewsWithIds.put(2131296517, 13);
        sViewsWithIds.put(2131297551, 14);
        sViewsWithIds.put(2131296898, 15);
        sViewsWithIds.put(2131297550, 16);
        sViewsWithIds.put(2131296497, 17);
        sViewsWithIds.put(2131296635, 18);
        sViewsWithIds.put(2131297547, 19);
        sViewsWithIds.put(2131297546, 20);
        sViewsWithIds.put(2131296500, 21);
        sViewsWithIds.put(2131296733, 22);
        sViewsWithIds.put(2131297555, 23);
        sViewsWithIds.put(2131297554, 24);
        sViewsWithIds.put(2131296499, 25);
        sViewsWithIds.put(2131296263, 26);
        sViewsWithIds.put(2131297549, 27);
        sViewsWithIds.put(2131297548, 28);
    }

    public ItemRowContentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 29 is one more than the highest slot, 28; a table change that adds slots must raise this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private ItemRowContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the ItemRowBinding parameter list. For example, slot 17 becomes
        // rootLayout, slot 25 secondaryLayout, slot 13 captionText and slot 2 dividerView. A cast
        // fails with ClassCastException if a mapped view is not of the stated type.
        super(bindingComponent, root,(ConstraintLayout) bindings[17],(ConstraintLayout) bindings[25],(ConstraintLayout) bindings[21],(AppCompatTextView) bindings[13],(AppCompatImageView) bindings[15],(AppCompatImageView) bindings[12],(AppCompatImageView) bindings[3],(AppCompatImageView) bindings[5],(AppCompatTextView) bindings[7],(AppCompatTextView) bindings[8],(AppCompatImageView) bindings[9],(View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // After this call the flag is 1 rather than all ones, and one rebind is scheduled.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No bindings to apply, so the rebind only resets the flag.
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
            // Nonzero means a rebind requested through invalidateAll has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted, although nothing is stored.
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
