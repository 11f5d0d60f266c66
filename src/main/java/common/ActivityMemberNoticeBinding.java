package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.base.subscribe.R;

/**
 * View binding of the member notice page (activity_member_notice).
 */
public final class ActivityMemberNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final AppCompatImageView back;

  private ActivityMemberNoticeBinding(@NonNull LinearLayout root, @NonNull View viewStatus,
      @NonNull AppCompatImageView back) {
    this.root = root;
    this.viewStatus = viewStatus;
    this.back = back;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMemberNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberNoticeBinding bind(@NonNull View rootView) {
    return new ActivityMemberNoticeBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.view_status),
        rootView.findViewById(R.id.back));
  }
}
