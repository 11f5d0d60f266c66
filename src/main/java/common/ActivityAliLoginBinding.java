package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.subscribe.R;

/**
 * View binding of the Alipay login screen (activity_ali_login).
 */
public final class ActivityAliLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView appName;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatCheckBox cbProtocol;

  @NonNull
  public final FrameLayout flAliLogin;

  @NonNull
  public final AppCompatImageView ivAppLaunch;

  @NonNull
  public final TextView tvLoginBottomInfo;

  @NonNull
  public final View viewStatus;

  private ActivityAliLoginBinding(@NonNull ConstraintLayout root, @NonNull TextView appName,
      @NonNull AppCompatImageView back, @NonNull AppCompatCheckBox cbProtocol,
      @NonNull FrameLayout flAliLogin, @NonNull AppCompatImageView ivAppLaunch,
      @NonNull TextView tvLoginBottomInfo, @NonNull View viewStatus) {
    this.root = root;
    this.appName = appName;
    this.back = back;
    this.cbProtocol = cbProtocol;
    this.flAliLogin = flAliLogin;
    this.ivAppLaunch = ivAppLaunch;
    this.tvLoginBottomInfo = tvLoginBottomInfo;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAliLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ali_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliLoginBinding bind(@NonNull View rootView) {
    return new ActivityAliLoginBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.app_name),
        rootView.findViewById(R.id.back),
        rootView.findViewById(R.id.cb_protocol),
        rootView.findViewById(R.id.fl_ali_login),
        rootView.findViewById(R.id.iv_app_launch),
        rootView.findViewById(R.id.tv_login_bottom_info),
        rootView.findViewById(R.id.view_status));
  }
}
