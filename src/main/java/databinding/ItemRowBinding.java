/*
 * Keeps twelve views of a row layout as public final fields, so a subclass can pull them from its
 * slot array once and hand them up. The zero passed to ViewDataBinding means the class observes no
 * fields. The constructor's parameter order differs from the field declaration order, so a
 * subclass must match the parameter list.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView avatarIcon;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final ConstraintLayout secondaryLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * Each argument is stored in the field of the same name. Several parameters share a type (five
   * image views, three text views, three ConstraintLayouts), so swapping two of them still
   * compiles but wires the wrong view to a field.
   */
  public ItemRowBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      ConstraintLayout secondaryLayout, ConstraintLayout thirdLayout,
      AppCompatTextView captionText, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      AppCompatImageView avatarIcon, AppCompatImageView badgeIcon, AppCompatTextView valueText,
      AppCompatTextView labelText, AppCompatImageView arrowIcon, View dividerView) {
    // Zero local fields, so onFieldChange in a subclass is never asked about an observed field.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.secondaryLayout = secondaryLayout;
    this.thirdLayout = thirdLayout;
    this.captionText = captionText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.avatarIcon = avatarIcon;
    this.badgeIcon = badgeIcon;
    this.valueText = valueText;
    this.labelText = labelText;
    this.arrowIcon = arrowIcon;
    this.dividerView = dividerView;
  }
}
