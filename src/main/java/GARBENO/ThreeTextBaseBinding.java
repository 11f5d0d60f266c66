/*
 * Abstract data binding base that holds three text views in public final fields. The constructor
 * assigns them in parameter order and declares no observed local fields for data changes.
 */
package GARBENO;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  public ThreeTextBaseBinding(Object _bindingComponent, View _root, AppCompatTextView firstText,
      AppCompatTextView secondText, AppCompatTextView thirdText) {
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
