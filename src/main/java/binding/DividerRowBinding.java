/*
 * Abstract binding holding an icon image, title and subtitle text views and a divider view, each
 * set once from the constructor; CloseHeaderBinding supplies them from its mapped slots, and the
 * base class gets zero observable local fields.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DividerRowBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final View dividerView;

    public DividerRowBinding(Object _bindingComponent, View _root, AppCompatImageView IconView,
        AppCompatTextView TitleView, AppCompatTextView SubtitleView, View DividerView) {
        super(_bindingComponent, _root, 0);
        this.iconView = IconView;
        this.titleView = TitleView;
        this.subtitleView = SubtitleView;
        this.dividerView = DividerView;
    }

}
