// Stand-in for the binding of the phone-login SDK's phone number page (PlPhoneInputFrag), which no
// registry serves: only the agreement box that its callers read.
package phoneinput;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PhoneInputBinding extends ViewDataBinding {
  @NonNull
  public final View agreementView;

  protected PhoneInputBinding(Object _bindingComponent, View _root, View agreementView) {
    super(_bindingComponent, _root, 0);
    this.agreementView = agreementView;
  }
}
