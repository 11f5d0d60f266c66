/*
 * Binds a layout rooted at a FrameLayout. The public constructor asks mapBindings for a seven-slot
 * array: slot 0 is the root and slots 1 to 6 are the views whose ids are listed in sViewsWithIds.
 * The private constructor casts four of them into the base class fields, clears the root's tag and
 * marks the binding dirty. No variables are bound, so executeBindings only resets the dirty flag.
 */
package GARBENO;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class InfoItemBindingImpl extends InfoItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is the slot index mapBindings fills for that view id. For example, the view with
    // id action lands in slot 3 and becomes actionText.
    sViewsWithIds.put(com.tools.pay.R.id.title, 1);
    sViewsWithIds.put(com.tools.pay.R.id.info, 2);
    sViewsWithIds.put(com.tools.pay.R.id.action, 3);
    sViewsWithIds.put(com.tools.pay.R.id.icon, 4);
    sViewsWithIds.put(com.tools.pay.R.id.tv, 5);
    sViewsWithIds.put(com.tools.pay.R.id.ivEye, 6);
  }
  public long mDirtyFlags = -1L;

  public InfoItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private InfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Super arguments come from slots 3, 6, 2 and 1; slots 4 and 5 are not stored.
    super(bindingComponent, root,
        (AppCompatTextView) bindings[3],
        (AppCompatImageView) bindings[6],
        (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }
}
