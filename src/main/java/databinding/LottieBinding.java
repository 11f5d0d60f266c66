/*
 * Binds a layout with a ConstraintLayout root and one LottieAnimationView to the ItemLottieBinding
 * base. mapBindings builds a two-slot array from the single id in the table; slot 1 and the root
 * in slot 0 go to the base constructor. One dirty-flag word tracks pending rebinds, and
 * executeBindings only clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import GARBENO.ItemLottieBinding;

public final class LottieBinding extends ItemLottieBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The animation view's id is the only non-root entry, so it takes slot 1.
        sViewsWithIds.put(2131296715, 1);
    }

    public LottieBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots: the root at 0 and the animation view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LottieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a LottieAnimationView and slot 0 a ConstraintLayout, or these casts throw
        // ClassCastException.
        super(bindingComponent, root,(LottieAnimationView) bindings[1],(ConstraintLayout) bindings[0]);
        // The tag is cleared through the inherited rootLayout field rather than the array. That
        // field must already be set by the base constructor, or this line throws
        // NullPointerException.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has run by now, so this moves the flag from all ones to 1 and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flag completes the rebind.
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
            // Any nonzero flag counts as a pending rebind.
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
