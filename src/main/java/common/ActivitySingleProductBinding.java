package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.subscribe.R;

/**
 * View binding of the single-product page's host (activity_single_product): one fragment container.
 */
public final class ActivitySingleProductBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  private ActivitySingleProductBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySingleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_single_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ActivitySingleProductBinding((FrameLayout) root);
  }
}
