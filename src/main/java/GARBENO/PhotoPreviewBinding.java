/*
 * Abstract data binding base that stores the views of a photo preview screen: a zoomable
 * PhotoView, a Lottie animation view, a background and a close image, a caption text and the root
 * ConstraintLayout. The subclass constructor passes them in, each is kept in a public final field,
 * and no observed local fields are declared.
 */
package GARBENO;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ConstraintLayout rootLayout;

  public PhotoPreviewBinding(Object _bindingComponent, View _root, AppCompatImageView backgroundImage,
      PhotoView photoView, ConstraintLayout rootLayout, LottieAnimationView animationView,
      AppCompatTextView captionText, AppCompatImageView closeImage) {
    // Parameter order, not field order, decides which view lands in which field.
    super(_bindingComponent, _root, 0);
    this.backgroundImage = backgroundImage;
    this.photoView = photoView;
    this.rootLayout = rootLayout;
    this.animationView = animationView;
    this.captionText = captionText;
    this.closeImage = closeImage;
  }
}
