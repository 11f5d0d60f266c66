package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.subscribe.R;

/**
 * View binding of the auto-renewal notice dialog (dialog_autorenewalnotice).
 */
public final class DialogAutorenewalnotice implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView confirm;

  private DialogAutorenewalnotice(@NonNull FrameLayout root, @NonNull LinearLayout container,
      @NonNull TextView title, @NonNull TextView content, @NonNull TextView confirm) {
    this.root = root;
    this.container = container;
    this.title = title;
    this.content = content;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogAutorenewalnotice inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutorenewalnotice inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_autorenewalnotice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutorenewalnotice bind(@NonNull View rootView) {
    return new DialogAutorenewalnotice((FrameLayout) rootView,
        rootView.findViewById(R.id.container),
        rootView.findViewById(R.id.title),
        rootView.findViewById(R.id.content),
        rootView.findViewById(R.id.confirm));
  }
}
