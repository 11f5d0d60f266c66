package GARBENO;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.renravex.translator.R;

/**
 * Binding for a screen of two images in a container (the login screen), with no variables.
 */
public final class TwoImageBindingImpl extends TwoImageBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_image, 1);
    sViewsWithIds.put(R.id.right_image, 2);
  }
  public long mDirtyFlags = -1L;

  public TwoImageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Three slots: 0 is the root container, 1 and 2 the images.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TwoImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (AppCompatImageView) bindings[1],
        (AppCompatImageView) bindings[2],
        (ConstraintLayout) bindings[0]);
    this.container.setTag(null);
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
    return false;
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
    return false;
  }
}
