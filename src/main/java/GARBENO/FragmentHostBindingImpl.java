/*
 * Binds a layout whose root is a LinearLayout holding a FragmentContainerView. The public
 * constructor has mapBindings walk the view tree into a two-slot array: slot 0 is the root and
 * slot 1 is the view mapped in sViewsWithIds. The private constructor then clears the root's tag,
 * registers the root and marks the binding dirty. With no variables or observed fields, executing
 * only clears mDirtyFlags.
 */
package GARBENO;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import databinding.BaseBinding;

public final class FragmentHostBindingImpl extends BaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297372, 1);
  }
  /**
   * Starts with every bit set, so the binding counts as pending from the moment it exists.
   */
  public long mDirtyFlags = -1L;

  public FragmentHostBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // cast only to check the layout; not kept in a field
    FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view, so a later lookup from that view finds it.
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
