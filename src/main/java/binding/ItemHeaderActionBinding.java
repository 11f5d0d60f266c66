package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of an item header; the constructor argument order differs from the field
 * declaration order.
 */
public abstract class ItemHeaderActionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView actionView;

    public ItemHeaderActionBinding(Object _bindingComponent, View _root, AppCompatImageView IconView,
        ConstraintLayout ContainerLayout, AppCompatTextView TitleView,
        AppCompatTextView SubtitleView, AppCompatTextView ActionView) {
        // No observable local fields are declared.
        super(_bindingComponent, _root, 0);
        this.iconView = IconView;
        this.containerLayout = ContainerLayout;
        this.titleView = TitleView;
        this.subtitleView = SubtitleView;
        this.actionView = ActionView;
    }

}
