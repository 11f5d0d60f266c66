/*
 * Holds the six views of a list screen that subclasses pass up from their slot array: a back
 * image, a title, a root layout, a SmartRefreshLayout, a RecyclerView and a divider. Each is
 * stored once in a final field, and the zero given to ViewDataBinding means nothing is observed.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Parameter order differs from field order. rootLayout is a ConstraintLayout while refreshLayout
   * and recyclerView have their own library types, so mixing up those three would fail to compile
   * rather than bind silently.
   */
  public ListBaseBinding(Object _bindingComponent, View _root, AppCompatImageView backImage,
      AppCompatTextView titleView, ConstraintLayout rootLayout, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, View dividerView) {
    // No observable local fields are registered.
    super(_bindingComponent, _root, 0);
    this.backImage = backImage;
    this.titleView = titleView;
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.dividerView = dividerView;
  }
}
