/*
 * Abstract data binding base that stores three text views and one image view as public final
 * fields, supplied by a subclass constructor. It observes no data fields, so the views are only
 * set through these references.
 */
package GARBENO;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class InfoItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  public InfoItemBinding(Object _bindingComponent, View _root, AppCompatTextView actionText,
      AppCompatImageView iconImage, AppCompatTextView infoText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.actionText = actionText;
    this.infoText = infoText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
