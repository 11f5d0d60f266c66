/*
 * Binds a card item layout that has five slots. The view-id table feeds
 * ViewDataBinding.mapBindings, and the private constructor passes three of the views found to
 * ItemHeaderBinding's constructor. With no variables or observable fields, binding only moves
 * mDirtyFlags between pending and clear: invalidateAll sets bit 0 and requests a rebind, and
 * executeBindings sets it back to 0.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemCardBinding extends ItemHeaderBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297009, 1);
        sViewsWithIds.put(2131296897, 2);
        sViewsWithIds.put(2131296474, 3);
        sViewsWithIds.put(2131297571, 4);
    }

    public ItemCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four ids fill slots 1 to 4, and slot 0 is the root, so the array needs 5 entries.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments are positional: the image from slot 2, the LinearLayout from slot 1, then the
        // text view from slot 4. A view of another type at any of these ids fails the cast.
        super(bindingComponent, root, (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[1], (AppCompatTextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root tag is cleared and then replaced by this binding, so the binding can be
        // recovered from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x1, and the rebind requested next
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero means a rebind is still owed, either because construction has not
                // finished or because requestRebind has not yet reached executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps hasPendingBindings from seeing a
        // half-finished update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
