/*
 * Abstract binding holding four text views, title, subtitle, description and footer, each assigned
 * once from the constructor; FooterPanelBinding fills them from its mapped slots, and the base
 * class is given zero observable local fields, so none of them is watched for changes.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleFooterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView descriptionView;
    @NonNull
    public final AppCompatTextView footerView;

    public TitleFooterBinding(Object _bindingComponent, View _root, AppCompatTextView TitleView,
        AppCompatTextView SubtitleView, AppCompatTextView DescriptionView,
        AppCompatTextView FooterView) {
        super(_bindingComponent, _root, 0);
        this.titleView = TitleView;
        this.subtitleView = SubtitleView;
        this.descriptionView = DescriptionView;
        this.footerView = FooterView;
    }

}
