package GARBENO;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import databinding.DavugBinding;

/**
 * Base for a list sheet layout. Its one observed field is the included binding, which is why the
 * count passed to the superclass is 1.
 */
public abstract class ListSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView extraText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final DavugBinding includedBinding;

  public ListSheetBinding(Object _bindingComponent, View _root, AppCompatImageView avatarImage,
      View  divider, AppCompatTextView titleText, ConstraintLayout contentLayout,
      AppCompatImageView iconImage, RecyclerView listView, AppCompatTextView subtitleText,
      AppCompatTextView captionText, View bottomDivider, DavugBinding includedBinding,
      ConstraintLayout footerLayout, ConstraintLayout headerLayout, AppCompatTextView actionText,
      AppCompatTextView extraText) {
    // One local field, slot 0, is the included binding; onFieldChange in the implementation relies
    // on that index.
    super(_bindingComponent, _root, 1);
    this.avatarImage = avatarImage;
    this.divider = divider;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.listView = listView;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.bottomDivider = bottomDivider;
    // Owned by this binding: the implementation forwards invalidation, lifecycle owner and pending
    // checks to it.
    this.includedBinding = includedBinding;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.actionText = actionText;
    this.extraText = extraText;
  }
}
