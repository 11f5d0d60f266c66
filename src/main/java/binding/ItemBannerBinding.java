/*
 * Binds a banner item layout. The static table maps view ids to slot numbers, the public
 * constructor has ViewDataBinding.mapBindings fill a 14-slot array from the view tree under root,
 * and the private constructor hands chosen slots to the superclass as typed views. No variables or
 * observable fields are bound, so mDirtyFlags only records whether a rebind is pending:
 * construction sets it, executeBindings clears it and hasPendingBindings reads it.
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
import androidx.viewpager2.widget.ViewPager2;

public final class ItemBannerBinding extends BannerBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297413, 1);
        sViewsWithIds.put(2131297785, 2);
        sViewsWithIds.put(2131296462, 3);
        sViewsWithIds.put(2131296453, 4);
        sViewsWithIds.put(2131296454, 5);
        sViewsWithIds.put(2131296455, 6);
        sViewsWithIds.put(2131296463, 7);
        sViewsWithIds.put(2131296464, 8);
        sViewsWithIds.put(2131296903, 9);
        sViewsWithIds.put(2131297541, 10);
        sViewsWithIds.put(2131296913, 11);
        sViewsWithIds.put(2131297310, 12);
        sViewsWithIds.put(2131297311, 13);
    }

    public ItemBannerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size is the highest slot plus one, so 13 + 1 = 14. A smaller count leaves no room
        // for slot 13.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ItemBannerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast assumes the view at that slot has the named class; if the layout has another
        // type there, it throws ClassCastException. Arguments are positional, and the ViewPager2
        // from slot 2 goes last.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatImageView) bindings[13]
            , (AppCompatTextView) bindings[10]
            , (ViewPager2) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared first and then replaced with this binding, so the binding can
        // be found again from the view.
        setRootTag(root);
        // mDirtyFlags reads all ones here, because its initializer ran right after super returned;
        // invalidateAll narrows it to 0x1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a full rebind as pending. The lock keeps this write ordered
                // with the reads in hasPendingBindings and the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass that ends in executeBindings, so the flag set above is
        // cleared later, not here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. That includes both the all-ones initial value
            // and the 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and the value is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no field change can ask for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Setting the flag to 0 is the whole binding pass, because no view values are computed.
        // After this runs, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
