/*
 * Minimal ViewDataBinding base for bindings that keep no view fields and observe nothing, so it
 * passes a local field count of zero.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
  public BaseBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
