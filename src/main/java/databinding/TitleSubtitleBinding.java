/*
 * Base for bindings that expose a title and a subtitle text view. It stores both once and
 * registers no observed fields.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * The subtitle comes before the title; since both share a type, swapped arguments compile but
   * bind the views the wrong way round.
   */
  public TitleSubtitleBinding(Object _bindingComponent, View _root, AppCompatTextView subtitleView,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, 0);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
