/*
 * Binds the photo preview layout. The public constructor asks mapBindings for an eight-slot array:
 * slot 0 is the root ConstraintLayout and slots 1 to 7 are the views listed by id in
 * sViewsWithIds. The private constructor passes six slots to the base class, clears the root's
 * tag, registers the root and marks the binding dirty. No variables are bound, so a rebind only
 * clears mDirtyFlags.
 */
package GARBENO;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoPreviewBindingImpl extends PhotoPreviewBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tools.pay.R.id.includeLayout, 1);
    sViewsWithIds.put(com.tools.pay.R.id.ivClose, 2);
    sViewsWithIds.put(com.tools.pay.R.id.ivDown, 3);
    sViewsWithIds.put(com.tools.pay.R.id.ivTickOne, 4);
    sViewsWithIds.put(com.tools.pay.R.id.ivDownExit, 5);
    sViewsWithIds.put(com.tools.pay.R.id.ivDownExitOne, 6);
    sViewsWithIds.put(com.tools.pay.R.id.ivLoading, 7);
  }
  public long mDirtyFlags = -1L;

  public PhotoPreviewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // The 8 must exceed the largest slot index in sViewsWithIds, which is 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private PhotoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, slot 3, from id ivDown, becomes photoView, and slot 0, the root, becomes
    // rootLayout.
    super(bindingComponent, root,
        (AppCompatImageView) bindings[2],
        (PhotoView) bindings[3],
        (ConstraintLayout) bindings[0],
        (LottieAnimationView) bindings[4],
        (AppCompatTextView) bindings[6],
        (AppCompatImageView) bindings[7]);
    // cast only to check the layout; not kept in fields
    ConstraintLayout downExitLayout = (ConstraintLayout) bindings[5];
    View includeView = (View) bindings[1];
    // rootLayout is the same view as slot 0, so this clears the root's layout tag.
    this.rootLayout.setTag(null);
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
        // Setting 1 makes hasPendingBindings report true until executeBindings resets it to 0.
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
