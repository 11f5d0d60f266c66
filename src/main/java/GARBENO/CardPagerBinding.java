/*
 * Abstract data binding base that holds typed references to the views of one layout: a ViewPager2,
 * a CardView with its constraint layouts, several image buttons and text views. A concrete
 * subclass finds the views and passes all fourteen to the constructor, which stores each in a
 * public final field. Callers then reach the views through these fields instead of looking them
 * up. The binding observes no fields of its own, so nothing here reacts to data changes.
 */
package GARBENO;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class CardPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final AppCompatImageView prevImage;

  @NonNull
  public final AppCompatImageView nextImage;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ViewPager2 pager;

  public CardPagerBinding(Object _bindingComponent, View _root, AppCompatTextView nameText,
      AppCompatTextView subtitleText, AppCompatImageView avatarImage, ConstraintLayout cardLayout,
      CardView cardView, AppCompatImageView prevImage, AppCompatImageView nextImage,
      AppCompatImageView closeImage, AppCompatImageView shareImage, ConstraintLayout footerLayout,
      AppCompatTextView titleText, AppCompatTextView dateText, AppCompatTextView countText,
      ViewPager2 pager) {
    // The 0 is the count of local observable fields this binding tracks, and none are declared
    // here. Arguments are assigned by parameter name, and the parameter order differs from the
    // field order, so a subclass must match the parameter list exactly.
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.prevImage = prevImage;
    this.nextImage = nextImage;
    this.closeImage = closeImage;
    this.shareImage = shareImage;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.dateText = dateText;
    this.countText = countText;
    this.pager = pager;
  }
}
