/*
 * Holds the views of a section layout plus one nested CameraPreviewBinding for an included layout.
 * Subclasses pass these in once from their slot array. The count of 1 given to ViewDataBinding
 * reserves one observable local field, which a subclass's onFieldChange receives as local field id
 * 0.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import binding.CameraPreviewBinding;

public abstract class SectionBinding extends ViewDataBinding {
  @NonNull
  public final CameraPreviewBinding childBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final View spacerView;

  /**
   * Seven of the eight parameters are views and the last-but-one is a nested binding, so a
   * subclass must cast each slot to the matching type in this order.
   */
  public SectionBinding(Object _bindingComponent, View _root, AppCompatImageView iconView,
      AppCompatImageView closeIcon, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatImageView logoImage, ConstraintLayout contentLayout, CameraPreviewBinding childBinding,
      View spacerView) {
    // One local field, unlike the sibling base classes that pass zero.
    super(_bindingComponent, _root, 1);
    this.iconView = iconView;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.logoImage = logoImage;
    this.contentLayout = contentLayout;
    this.childBinding = childBinding;
    this.spacerView = spacerView;
  }
}
