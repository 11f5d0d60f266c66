/*
 * Binds a section layout that includes one child layout and nests that child's
 * CameraPreviewBinding inside this one. The static include table tells mapBindings to build the
 * child binding into slot 1, while the id table places eight plain views in slots 2 to 9. Every
 * rebind-related call is forwarded: invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each also reach the child, so the two bindings stay in step.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import binding.CameraPreviewBinding;

public final class SectionWithIncludeBinding extends SectionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Under the view at slot 0, one include goes into slot 1 as a child binding. The three
        // arrays give its name, slot and layout id, and must have the same length.
        sIncludes.setIncludes(0, 
            new String[] {"olfrj"},
            new int[] {1},
            new int[] {2131493088});
        // The remaining views take slots 2 to 9, after the include's slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296466, 2);
        sViewsWithIds.put(2131296465, 3);
        sViewsWithIds.put(2131296444, 4);
        sViewsWithIds.put(2131296445, 5);
        sViewsWithIds.put(2131296447, 6);
        sViewsWithIds.put(2131296448, 7);
        sViewsWithIds.put(2131296441, 8);
        sViewsWithIds.put(2131297414, 9);
    }

    public SectionWithIncludeBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Passing sIncludes is what makes slot 1 a binding object rather than a View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SectionWithIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to CameraPreviewBinding; the rest are views: 8 icon, 4 close, 6 title, 7
        // subtitle, 3 logo, 2 content layout, 9 spacer.
        super(bindingComponent, root,(AppCompatImageView) bindings[8],(AppCompatImageView) bindings[4],(AppCompatTextView) bindings[6],(AppCompatTextView) bindings[7],(AppCompatImageView) bindings[3],(ConstraintLayout) bindings[2] ,(CameraPreviewBinding) bindings[1],(View) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the child as contained, so its rebinds are driven by this binding's
        // executeBindings.
        setContainedBinding(this.childBinding);
        setRootTag(root);
        // Sets bit 1, invalidates the child, and requests a rebind for both.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this rebind, so the parent and the included
        // layout update in the same pass.
        executeBindingsOn(childBinding);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is cleared here and only set again by onFieldChange.
                mDirtyFlags = 0x2L;
        }
        // Requires slot 1 to be non-null; if the include were not found, this line would throw
        // NullPointerException.
        childBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child alone makes the whole binding report pending, even when this
        // binding's own flag is zero.
        if (childBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagated so the included layout observes the same lifecycle as its container.
        childBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is reserved, by the count of 1 passed in SectionBinding; any other id
        // is ignored.
        if (localFieldId != 0) {
            return false;
        }
        CameraPreviewBinding child = (CameraPreviewBinding) object;
        // Only field id 0 sets bit 0 and reports a change; other field ids leave the flags alone
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    // dirty flag: bit 0 marks a change in the included layout, bit 1 a full rebind
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
