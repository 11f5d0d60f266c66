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
 * View binding of the multi-product page's host (activity_mult_product): one fragment container.
 */
public final class ActivityMultProductBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  private ActivityMultProductBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMultProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mult_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ActivityMultProductBinding((FrameLayout) root);
  }
}
