/*
 * Concrete PaymentLayoutBinding that wires a 58-slot view array into its parent and embeds two
 * included bindings, a BottomBarBinding and an XrdezBinding. The constructor links both included
 * bindings to this one, clears the tags of the content frame and the include container, and
 * requests the first rebind. Its own dirty state is a three-bit mask: 0x1 for a whole change in
 * the main header binding, 0x2 for the bottom bar and 0x4 for full invalidation. Invalidation,
 * pending checks, execution and the lifecycle owner all fan out to the two included bindings.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import databinding.XrdezBinding;

public final class FragmentPaymentBinding extends PaymentLayoutBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // The 58 is the slot count: the root, the include holder, two included bindings and 54
        // id-matched views.
        includedLayouts = new IncludedLayouts(58);
        // Includes are registered on the view at index 1; the included bindings land at indices 2
        // and 3, which the constructor casts to BottomBarBinding and XrdezBinding.
        includedLayouts.setIncludes(1,
                new String[] {"ehfwt", "xrdez"},
                new int[] {2, 3},
                new int[] {2131492955, 2131493183});
        // Each key is a view id and each value its slot; the values run from 4 through 57 without
        // gaps, so no view slot collides with the root, the include holder or the two included
        // bindings.
        viewIds = new SparseIntArray();
        viewIds.put(2131296801, 4);
        viewIds.put(2131296824, 5);
        viewIds.put(2131296830, 6);
        viewIds.put(2131296782, 7);
        viewIds.put(2131296828, 8);
        viewIds.put(2131296831, 9);
        viewIds.put(2131296772, 10);
        viewIds.put(2131296781, 11);
        viewIds.put(2131296809, 12);
        viewIds.put(2131296810, 13);
        viewIds.put(2131296771, 14);
        viewIds.put(2131296780, 15);
        viewIds.put(2131296770, 16);
        viewIds.put(2131296811, 17);
        viewIds.put(2131296812, 18);
        viewIds.put(2131296768, 19);
        viewIds.put(2131296805, 20);
        viewIds.put(2131296806, 21);
        viewIds.put(2131296778, 22);
        viewIds.put(2131296779, 23);
        viewIds.put(2131296796, 24);
        viewIds.put(2131296784, 25);
        viewIds.put(2131296785, 26);
        viewIds.put(2131296788, 27);
        viewIds.put(2131296789, 28);
        viewIds.put(2131296786, 29);
        viewIds.put(2131296787, 30);
        viewIds.put(2131296783, 31);
        viewIds.put(2131296790, 32);
        viewIds.put(2131296791, 33);
        viewIds.put(2131296798, 34);
        viewIds.put(2131296797, 35);
        viewIds.put(2131296794, 36);
        viewIds.put(2131296795, 37);
        viewIds.put(2131296793, 38);
        viewIds.put(2131296792, 39);
        viewIds.put(2131296773, 40);
        viewIds.put(2131296767, 41);
        viewIds.put(2131296804, 42);
        viewIds.put(2131296803, 43);
        viewIds.put(2131296823, 44);
        viewIds.put(2131296814, 45);
        viewIds.put(2131296813, 46);
        viewIds.put(2131296799, 47);
        viewIds.put(2131296808, 48);
        viewIds.put(2131296807, 49);
        viewIds.put(2131296800, 50);
        viewIds.put(2131296826, 51);
        viewIds.put(2131296769, 52);
        viewIds.put(2131296825, 53);
        viewIds.put(2131296774, 54);
        viewIds.put(2131296776, 55);
        viewIds.put(2131296777, 56);
        viewIds.put(2131296775, 57);
    }

    public FragmentPaymentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // includedLayouts is passed here, unlike in this package's other bindings, so mapBindings
        // also creates the two included bindings for slots 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, includedLayouts, viewIds));
    }

    private FragmentPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the XrdezBinding from
        // slot 3 comes first, the BottomBarBinding from slot 2 comes last, and the root
        // FrameLayout from slot 0 sits near the end. Several slots, such as 4 to 6, 8 to 10 and
        // 20, are located but not passed on.
        super(bindingComponent, root,
            (XrdezBinding) bindings[3]
            , (View) bindings[41]
            , (CardView) bindings[19]
            , (ConstraintLayout) bindings[52]
            , (AppCompatEditText) bindings[16]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[40]
            , (ConstraintLayout) bindings[54]
            , (RecyclerView) bindings[57]
            , (AppCompatTextView) bindings[56]
            , (AppCompatTextView) bindings[22]
            , (AppCompatImageView) bindings[23]
            , (AppCompatTextView) bindings[15]
            , (AppCompatImageView) bindings[11]
            , (CardView) bindings[7]
            , (AppCompatImageView) bindings[31]
            , (LottieAnimationView) bindings[29]
            , (LottieAnimationView) bindings[30]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[28]
            , (AppCompatImageView) bindings[39]
            , (AppCompatImageView) bindings[38]
            , (LottieAnimationView) bindings[36]
            , (LottieAnimationView) bindings[37]
            , (LinearLayout) bindings[24]
            , (AppCompatTextView) bindings[35]
            , (AppCompatTextView) bindings[34]
            , (View) bindings[47]
            , (ConstraintLayout) bindings[50]
            , (FrameLayout) bindings[0]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[18]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[44]
            , (BottomBarBinding) bindings[2]
            );
        // Linking makes the included binding a contained binding of this one, so its rebind
        // requests are routed through this parent instead of being scheduled on their own.
        setContainedBinding(this.containedMainHeaderContainer);
        this.contentFrame.setTag(null);
        this.includeContainer.setTag(null);
        setContainedBinding(this.containedBottomBar);
        setRootTag(root);
        // This runs after both links are in place, so the included bindings' rebind requests go
        // through this parent.
        invalidateAll();
    }

    /**
     * Marks the bottom bar as changed when the whole bottom bar binding changed.
     */
    public final boolean onChangeBottomBar(int fieldId) {
        // Only field id 0 counts: with the mask at 0x4, a call with 0 yields 0x6 and returns true,
        // while any other id returns false and leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own mask is 0.
        if (containedBottomBar.hasPendingBindings()) {
            return true;
        }
        if (containedMainHeaderContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     */

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, replaces any header or bottom-bar bits with the
            // full-invalidation bit.
            dirtyFlags = 0x4L;
        }
        // The included bindings are invalidated first, so their flags are already set when the
        // single parent rebind runs executeBindings on them.
        containedBottomBar.invalidateAll();
        containedMainHeaderContainer.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the main header binding and 1 is the bottom bar; any other id returns
        // false, so the change is not treated as handled.
        switch (localFieldId) {
            case 0 :
                return onChangeMainHeaderContainer((XrdezBinding) object, fieldId);
            case 1 :
                return onChangeBottomBar(fieldId);
        }
        return false;
    }
    private boolean onChangeMainHeaderContainer(XrdezBinding MainHeaderContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Executes pending data bindings and refreshes related views.
     */

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The mask is cleared before the included bindings execute, bottom bar first and then the
        // header, so a change reported during their execution sets a fresh bit instead of being
        // lost.
        ViewDataBinding.executeBindingsOn(containedBottomBar);
        ViewDataBinding.executeBindingsOn(containedMainHeaderContainer);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Both included bindings get the same owner, so their observation follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(owner);
        containedBottomBar.setLifecycleOwner(owner);
        containedMainHeaderContainer.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MainHeaderContainer
        flag 1 (0x2L): BottomBar
        flag 2 (0x4L): null
    flag mapping end*/

}
