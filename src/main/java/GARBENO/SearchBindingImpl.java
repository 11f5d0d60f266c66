/*
 * Binds the search layout. The public constructor asks mapBindings for a fifteen-slot array: slot
 * 0 is the root ConstraintLayout and slots 1 to 14 are the views whose ids appear in
 * sViewsWithIds. The private constructor hands thirteen slots to the base class, clears the root's
 * tag, registers the root and marks the binding dirty. No variables or observed fields exist, so
 * executeBindings only clears mDirtyFlags.
 */
package GARBENO;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.IndicatorView;

public final class SearchBindingImpl extends SearchBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Values are slot indexes in the array mapBindings returns. For example, the view with id more
    // fills slot 11 and becomes moreIcon.
    sViewsWithIds.put(com.tools.pay.R.id.searchWrapper, 1);
    sViewsWithIds.put(com.tools.pay.R.id.searchClear, 2);
    sViewsWithIds.put(com.tools.pay.R.id.searchHint, 3);
    sViewsWithIds.put(com.tools.pay.R.id.searchField, 4);
    sViewsWithIds.put(com.tools.pay.R.id.searchVoice, 5);
    sViewsWithIds.put(com.tools.pay.R.id.searchScan, 6);
    sViewsWithIds.put(com.tools.pay.R.id.searchContainer, 7);
    sViewsWithIds.put(com.tools.pay.R.id.searchIcon, 8);
    sViewsWithIds.put(com.tools.pay.R.id.searchTitle, 9);
    sViewsWithIds.put(com.tools.pay.R.id.back, 10);
    sViewsWithIds.put(com.tools.pay.R.id.more, 11);
    sViewsWithIds.put(com.tools.pay.R.id.searchRecycler, 12);
    sViewsWithIds.put(com.tools.pay.R.id.searchEmptyType, 13);
    sViewsWithIds.put(com.tools.pay.R.id.searchEmpty, 14);
  }
  public long mDirtyFlags = -1L;

  public SearchBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Fifteen slots cover index 0 for the root plus the largest mapped index, 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (AppCompatEditText) bindings[5],
        (ConstraintLayout) bindings[13],
        (ConstraintLayout) bindings[10],
        (AppCompatTextView) bindings[7],
        (AppCompatImageView) bindings[6],
        (AppCompatImageView) bindings[2],
        (AppCompatImageView) bindings[14],
        (AppCompatImageView) bindings[11],
        (ConstraintLayout) bindings[0],
        (AppCompatTextView) bindings[12],
        (AppCompatTextView) bindings[1],
        (RecyclerView) bindings[8],
        (IndicatorView) bindings[9]);
    // cast only to check the layout; not kept in fields
    ConstraintLayout hintLayout = (ConstraintLayout) bindings[3];
    AppCompatImageView fieldIcon = (AppCompatImageView) bindings[4];
    // emptyLayout is slot 0, the root, so this clears the root's layout tag before setRootTag
    // stores the binding on it.
    this.emptyLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Marks bit 0x1 and schedules a rebind. hasPendingBindings stays true until
        // executeBindings sets the flags back to 0.
        mDirtyFlags = 0x1L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
