/*
 * Binds the list sheet layout, which embeds a second layout bound by DavugBinding. The public
 * constructor has mapBindings fill a 24-slot array, using sIncludes for the embedded layout and
 * sViewsWithIds for views found by id. The private constructor passes fourteen slots to the base
 * class, makes itself the child binding's container and marks both dirty. Invalidation, pending
 * checks, lifecycle owner and execution are each forwarded to includedBinding, so parent and child
 * refresh together.
 */
package GARBENO;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.pay.honor.R;

import databinding.DavugBinding;

public final class ListSheetBindingImpl extends ListSheetBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The 24 must equal the slot count given to mapBindings. setIncludes states that the include
    // inside the view in slot 1 uses the layout named davug with the given layout id, and that its
    // binding is stored in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    sIncludes.setIncludes(1, 
            new String[] {"davug"},
            new int[] {2},
            new int[] {2131492924});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tools.pay.R.id.esescontent, 3);
    sViewsWithIds.put(com.tools.pay.R.id.esesheader, 4);
    sViewsWithIds.put(R.id.back, 5);
    sViewsWithIds.put(com.tools.pay.R.id.esestitle, 6);
    sViewsWithIds.put(com.tools.pay.R.id.esessubtitle, 7);
    sViewsWithIds.put(com.tools.pay.R.id.esesicon, 8);
    sViewsWithIds.put(com.tools.pay.R.id.eseslerl, 9);
    sViewsWithIds.put(com.tools.pay.R.id.ViewDivider, 10);
    sViewsWithIds.put(com.tools.pay.R.id.eseslist, 11);
    sViewsWithIds.put(com.google.android.material.R.id.barrier, 12);
    sViewsWithIds.put(com.tools.pay.R.id.esesfooter, 13);
    sViewsWithIds.put(com.tools.pay.R.id.esescaption, 14);
    sViewsWithIds.put(com.tools.pay.R.id.esesavatar, 15);
    sViewsWithIds.put(R.id.recycler_view, 16);
    sViewsWithIds.put(com.tools.pay.R.id.esesavat, 17);
    sViewsWithIds.put(com.tools.pay.R.id.eseslooo, 18);
    sViewsWithIds.put(com.tools.pay.R.id.esesbtn, 19);
    sViewsWithIds.put(com.tools.pay.R.id.eseschoose, 20);
    sViewsWithIds.put(com.tools.pay.R.id.esesadd, 21);
    sViewsWithIds.put(com.tools.pay.R.id.esesotherpayment, 22);
    sViewsWithIds.put(com.tools.pay.R.id.esesaddpayment, 23);
  }
  /**
   * Bit 0x1 records a whole-object change from the included binding, and bit 0x2 is set by
   * invalidateAll. The starting -1 marks every bit dirty until the constructor's invalidateAll
   * replaces it.
   */
  public long mDirtyFlags = -1L;

  public ListSheetBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ListSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes slots by position. For example, slot 2, the included binding,
    // becomes includedBinding, and slot 1, the include's parent, becomes contentLayout.
    super(bindingComponent, root,
        (AppCompatImageView) bindings[5],
        (View) bindings[15],
        (AppCompatTextView) bindings[11],
        (ConstraintLayout) bindings[1],
        (AppCompatImageView) bindings[8],
        (RecyclerView) bindings[16],
        (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[9],
        (View) bindings[3],
        (DavugBinding) bindings[2],
        (ConstraintLayout) bindings[18],
        (ConstraintLayout) bindings[21],
        (AppCompatTextView) bindings[20],
        (AppCompatTextView) bindings[23]);
    // cast only to check the layout; not kept in fields
    Barrier barrier = (Barrier) bindings[12];
    ConstraintLayout avatarContainer = (ConstraintLayout) bindings[17];
    ConstraintLayout footerContainer = (ConstraintLayout) bindings[13];
    AppCompatImageView dividerImage = (AppCompatImageView) bindings[10];
    AppCompatImageView buttonImage = (AppCompatImageView) bindings[19];
    ConstraintLayout headerContainer = (ConstraintLayout) bindings[4];
    View captionView = (View) bindings[14];
    AppCompatImageView subtitleImage = (AppCompatImageView) bindings[7];
    AppCompatImageView otherPaymentImage = (AppCompatImageView) bindings[22];
    this.contentLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Makes this binding the container of includedBinding, so a rebind requested by the child is
    // routed here.
    setContainedBinding(this.includedBinding);
    setRootTag(root);
    // Must follow super, which assigns includedBinding, because invalidateAll calls into it.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, so the parent is not seen as
    // idle while the child still has changes.
    if (includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncludedBinding((DavugBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (field id 0) sets bit 0x1 and returns true. Any other field id
   * returns false and leaves the flags alone.
   */
  private boolean onChangeIncludedBinding(DavugBinding IncludedBinding, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The child's bindings run here on every execution, whether or not bit 0x1 was set.
    ViewDataBinding.executeBindingsOn(includedBinding);
  }
}
