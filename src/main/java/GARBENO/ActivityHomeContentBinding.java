/*
 * Locates the home screen's views through ViewDataBinding.mapBindings and hands nine of them to
 * ActivityHomeBinding as fields. The static table gives each view id a slot from 1 to 16 in a
 * 17-entry array, slot 0 being the root ConstraintLayout, and there is no include table. Nothing
 * is observed or bound, so the dirty flag only records whether a pass is pending, and
 * executeBindings just clears it.
 */
package GARBENO;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.widget.HomeSectionView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.tools.pay.honor.R;

public final class ActivityHomeContentBinding extends ActivityHomeBinding {

    /**
     * Id-to-slot table. For example, R.id.back goes to slot 4, which the constructor passes on as
     * backIcon, and the view in slot 16 becomes viewPager.
     */
    @Nullable
    public static final SparseIntArray viewIndexes;
    /**
     * Pending-pass marker: 1 after invalidateAll, 0 after executeBindings.
     */
    public long mDirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131296966, 1);
        viewIndexes.put(2131297417, 2);
        viewIndexes.put(2131297676, 3);
        viewIndexes.put(R.id.back, 4);
        viewIndexes.put(2131296948, 5);
        viewIndexes.put(2131297659, 6);
        viewIndexes.put(2131296915, 7);
        viewIndexes.put(2131297724, 8);
        viewIndexes.put(2131296369, 9);
        viewIndexes.put(2131296910, 10);
        viewIndexes.put(2131296911, 11);
        viewIndexes.put(2131296912, 12);
        viewIndexes.put(2131297316, 13);
        viewIndexes.put(2131297268, 14);
        viewIndexes.put(2131297272, 15);
        viewIndexes.put(2131297785, 16);
    }

    public ActivityHomeContentBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // A null include table means no slot holds a nested binding; each slot is a plain view or
        // null.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, null, viewIndexes));
    }

    private ActivityHomeContentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArrs) {
        super(dataBindingComponent, view, (AppCompatImageView) objArrs[4], (ShapeableImageView) objArrs[5],
                (AppCompatImageView) objArrs[11], (AppCompatImageView) objArrs[12], (AppCompatImageView) objArrs[7],
                (RadioGroup) objArrs[13], (AppCompatTextView) objArrs[6], (AppCompatTextView) objArrs[8],
                (ViewPager2) objArrs[16]);
        // Overwritten with 1 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Views without a field in the base binding are only type-checked.
        final AppBarLayout appBarLayout = (AppBarLayout) objArrs[9];
        final AppCompatImageView shareIcon = (AppCompatImageView) objArrs[10];
        final AppCompatImageView logoIcon = (AppCompatImageView) objArrs[1];
        final RadioButton radioButton = (RadioButton) objArrs[14];
        final RadioButton radioButton2 = (RadioButton) objArrs[15];
        final HomeSectionView sectionView = (HomeSectionView) objArrs[2];
        final AppCompatTextView headerText = (AppCompatTextView) objArrs[3];
        ((ConstraintLayout) objArrs[0]).setTag((Object) null);
        // Clears nothing here; the root's tag was cleared above, and this now stores the binding
        // on the root view.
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
        // Asks for a pass; executeBindings later resets the flag to 0.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int i) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int n, @Nullable Object o) {
        // Nothing is stored; every id is reported as handled.
        return true;
    }
}
