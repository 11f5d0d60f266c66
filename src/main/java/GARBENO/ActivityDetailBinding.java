/*
 * Binds the detail screen's view tree to typed fields. The static tables tell
 * ViewDataBinding.mapBindings which view ids, and which included layout, go into which of 33 array
 * slots, and the constructor hands chosen slots to DetailLayoutBinding. The included layout gets
 * its own child binding in mboundView2, so pending checks, invalidation, execution and the
 * lifecycle owner are forwarded to it. Dirty state lives in mDirtyFlags under the instance lock,
 * and executing a pass only clears the flags and flushes the child.
 */
package GARBENO;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.DetailSectionView;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.pay.honor.R;

import databinding.FzcsnBinding;

public final class ActivityDetailBinding extends DetailLayoutBinding {

    /**
     * Include table sized for all 33 slots, so mapBindings binds the nested layout as a child
     * binding instead of treating it as a plain view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 32, with slot 0 left for the root. For example, R.id.back lands
     * in slot 6, which becomes the first view argument, and R.id.recycler_view lands in slot 17,
     * which becomes the RecyclerView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes: 1 is set when the included binding reports a whole-object
     * change, invalidateAll sets 2, and 0 means nothing is pending.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The view in slot 1 holds the layout named "fzcsn", and its binding is placed in slot 2,
        // so that slot receives a FzcsnBinding rather than a View.
        sIncludes.setIncludes(1, new String[]{"fzcsn"}, new int[]{2}, new int[]{2131492975});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297416, 3);
        sViewsWithIds.put(2131297800, 4);
        sViewsWithIds.put(2131297518, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(2131297690, 7);
        sViewsWithIds.put(2131297368, 8);
        sViewsWithIds.put(2131296967, 9);
        sViewsWithIds.put(2131297701, 10);
        sViewsWithIds.put(2131297224, 11);
        sViewsWithIds.put(2131296515, 12);
        sViewsWithIds.put(com.google.android.material.R.id.barrier, 13);
        sViewsWithIds.put(2131296544, 14);
        sViewsWithIds.put(2131297523, 15);
        sViewsWithIds.put(2131296414, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
        sViewsWithIds.put(2131297791, 18);
        sViewsWithIds.put(2131297794, 19);
        sViewsWithIds.put(2131297695, 20);
        sViewsWithIds.put(2131297792, 21);
        sViewsWithIds.put(2131297625, 22);
        sViewsWithIds.put(2131297624, 23);
        sViewsWithIds.put(2131297367, 24);
        sViewsWithIds.put(2131297369, 25);
        sViewsWithIds.put(2131297371, 26);
        sViewsWithIds.put(2131297370, 27);
        sViewsWithIds.put(2131297056, 28);
        sViewsWithIds.put(2131297051, 29);
        sViewsWithIds.put(2131297694, 30);
        sViewsWithIds.put(2131297057, 31);
        sViewsWithIds.put(2131296746, 32);
    }

    public ActivityDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills the whole array before any field is assigned; a slot whose id is not
        // found stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ActivityDetailBinding(DataBindingComponent bindingComponent, View root, Object[] values) {
        super(bindingComponent, root, (AppCompatImageView) values[6], (AppCompatTextView) values[12],
                (Group) values[32], (FzcsnBinding) values[2], (AppCompatImageView) values[9],
                (LottieAnimationView) values[28], (DetailSectionView) values[31], (RecyclerView) values[17],
                (ConstraintLayout) values[25], (AppCompatTextView) values[27], (Group) values[3],
                (AppCompatTextView) values[23], (AppCompatTextView) values[22], (AppCompatTextView) values[7],
                (TextView) values[20], (AppCompatTextView) values[10], (ConstraintLayout) values[1],
                (AppCompatTextView) values[18], (View) values[4]);
        // Every bit starts set, but invalidateAll at the end replaces this with 2.
        this.mDirtyFlags = -1L;
        // Views without a field in the base binding are only type-checked.
        final Barrier barrier = (Barrier) values[13];
        final View lineView = (View) values[16];
        final ConstraintLayout cardLayout = (ConstraintLayout) values[14];
        final LottieAnimationView secondAnimation = (LottieAnimationView) values[29];
        final AppCompatImageView smallIcon = (AppCompatImageView) values[11];
        final View separatorView = (View) values[24];
        final AppCompatImageView leadingIcon = (AppCompatImageView) values[8];
        final AppCompatImageView trailingIcon = (AppCompatImageView) values[26];
        final ConstraintLayout bottomLayout = (ConstraintLayout) values[5];
        final View contentView = (View) values[15];
        final AppCompatTextView extraText = (AppCompatTextView) values[30];
        final View topLine = (View) values[21];
        final View bottomLine = (View) values[19];
        // Marks the included binding as contained, so its rebind requests go through this binding
        // instead of being scheduled separately.
        this.setContainedBinding(this.mboundView2);
        ((ConstraintLayout) values[0]).setTag((Object) null);
        // Clears the tag on the container of the included layout in the same way.
        this.placeholder.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared under the lock before the child runs, so a change reported meanwhile
        // sets a new bit and is not lost.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.mboundView2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock first; the child is asked only when they are
            // zero, and outside the lock.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing, so any earlier bits are replaced by a full refresh.
            this.mDirtyFlags = 2L;
        }
        this.mboundView2.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0: {
                return this.onChangeVmItemMltItem((FzcsnBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeVmItemMltItem(FzcsnBinding vmItemMltItem, int fieldId) {
        // Field id 0 means the whole observed object changed, so bit 1 is set and true is returned
        // to trigger a rebind; any specific field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Nothing is stored; every variable id is reported as handled.
        return true;
    }
}
