/*
 * Abstract data binding base for a search screen: an edit field, icons, a title and hint text, an
 * empty-state layout with its text, a RecyclerView of results and an IndicatorView. The subclass
 * constructor supplies every view, each is stored in a public final field, and no observed local
 * fields are declared.
 */
package GARBENO;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.IndicatorView;

public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatEditText searchField;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Typed as a widget rather than a binding, so callers use it as a view and cannot call binding
   * methods on it.
   */
  @NonNull
  public final IndicatorView includedBinding;

  public SearchBinding(Object _bindingComponent, View _root, AppCompatEditText searchField,
      ConstraintLayout toolbarLayout, ConstraintLayout bodyLayout, AppCompatTextView titleText,
      AppCompatImageView clearIcon, AppCompatImageView backIcon, AppCompatImageView searchIcon,
      AppCompatImageView moreIcon, ConstraintLayout emptyLayout, AppCompatTextView emptyText,
      AppCompatTextView hintText, RecyclerView resultList, IndicatorView includedBinding) {
    // Parameters are assigned to fields by name, in an order unlike the field declarations, so a
    // subclass must follow the parameter list to place each view correctly.
    super(_bindingComponent, _root, 0);
    this.searchField = searchField;
    this.toolbarLayout = toolbarLayout;
    this.bodyLayout = bodyLayout;
    this.titleText = titleText;
    this.clearIcon = clearIcon;
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.moreIcon = moreIcon;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.hintText = hintText;
    this.resultList = resultList;
    this.includedBinding = includedBinding;
  }
}
