/*
 * Binds an item layout of 26 slots onto ViewItemBinding. The view-id table drives
 * ViewDataBinding.mapBindings, the private constructor passes eighteen typed views up
 * positionally, and it keeps two more, progressLayout and totalText, as its own fields. No
 * variables or observable fields are bound, so mDirtyFlags only records whether a rebind is
 * pending: invalidateAll sets it and schedules executeBindings, which clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.pay.honor.R;

public final class ItemLayoutBinding extends ViewItemBinding  {

    /**
     * The key is a view id and the value is that view's slot in the array from mapBindings. Three
     * keys use named resource constants, and the rest are plain ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout progressLayout;

    @NonNull
    public final AppCompatTextView totalText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297800, 1);
        sViewsWithIds.put(2131297518, 2);
        // The view with id back fills slot 3, which the constructor passes as arrowImage.
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(2131297690, 4);
        sViewsWithIds.put(2131296967, 5);
        sViewsWithIds.put(2131297701, 6);
        sViewsWithIds.put(2131297224, 7);
        sViewsWithIds.put(2131296515, 8);
        sViewsWithIds.put(com.google.android.material.R.id.barrier, 9);
        sViewsWithIds.put(2131296506, 10);
        sViewsWithIds.put(2131297612, 11);
        sViewsWithIds.put(2131297049, 12);
        sViewsWithIds.put(2131296430, 13);
        sViewsWithIds.put(2131296427, 14);
        sViewsWithIds.put(2131296971, 15);
        sViewsWithIds.put(2131297706, 16);
        sViewsWithIds.put(2131296507, 17);
        sViewsWithIds.put(2131297750, 18);
        sViewsWithIds.put(2131297053, 19);
        sViewsWithIds.put(2131296940, 20);
        sViewsWithIds.put(2131297620, 21);
        sViewsWithIds.put(2131296939, 22);
        sViewsWithIds.put(2131297046, 23);
        sViewsWithIds.put(2131297640, 24);
        // recycler_view fills the top slot, 25, which becomes the recyclerView field.
        sViewsWithIds.put(R.id.recycler_view, 25);
    }

    public ItemLayoutBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The top slot is 25, so 25 + 1 = 26 entries.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    /**
     * The arguments follow ViewItemBinding's parameter order: slot 3 gives arrowImage, 14
     * buttonText, 13 footerText, 17 contentLayout, 22 icon, 20 menuImage, 5 rightImage, 15
     * leftImage, 23 buttonRow, 19 loadingAnimation, 25 recyclerView, 21 labelText, 24 priceText, 4
     * discountText, 6 subtitleText, 16 titleText, 18 progressBar and 1 divider.
     */
    private ItemLayoutBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Several slots are mapped but not passed on (2, 7 to 9, 11); they are only looked up,
        // not exposed as fields. Slots 10 and 12 are this class's own fields.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[13]
            , (ConstraintLayout) bindings[17], (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[15]
            , (LinearLayout) bindings[23], (LottieAnimationView) bindings[19]
            , (RecyclerView) bindings[25], (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[16]
            , (ProgressBar) bindings[18], (View) bindings[1]);
        // Both fields are final, so they must be assigned in this constructor after super returns.
        this.progressLayout = (ConstraintLayout) bindings[10];
        this.totalText = (AppCompatTextView) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root tag is cleared and then set to this binding, so the binding can be found from
        // the root view.
        setRootTag(root);
        // mDirtyFlags is all ones here, from its initializer; invalidateAll sets it to 0x1 and
        // asks for the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and it marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is pending, and 0 appears only after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change arrives to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Setting the flag to 0 is the whole binding pass, because no view values are
            // computed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
