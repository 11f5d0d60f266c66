/*
 * Abstract data binding base that keeps four text views and their enclosing LinearLayout as public
 * final fields. A subclass constructor fills them once, and no data changes are observed.
 */
package GARBENO;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {
  public static final int dataVersion;
  static {
    dataVersion = 0;
  }
  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  public FourTextBinding(Object _bindingComponent, View _root, LinearLayout rootLayout,
      AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
      AppCompatTextView fourthText) {
    // Passes 0 local observable fields. The five views are stored as given, so a subclass must
    // pass them in this parameter order.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
