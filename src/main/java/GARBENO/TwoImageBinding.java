/*
 * Abstract data binding base that keeps two image views and their ConstraintLayout container in
 * public final fields. The subclass constructor supplies them, and no observed local fields are
 * declared.
 */
package GARBENO;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final AppCompatImageView rightImage;

  public TwoImageBinding(Object _bindingComponent, View _root, AppCompatImageView leftImage,
      AppCompatImageView rightImage, ConstraintLayout container) {
    super(_bindingComponent, _root, 0);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.container = container;
  }
}
