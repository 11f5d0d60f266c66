/*
 * Holds seven views of a screen with pull-to-refresh as public final fields: a back icon, a title,
 * three ConstraintLayouts, a SmartRefreshLayout and a RecyclerView list. A concrete subclass finds
 * them in its layout and passes them up, and no observable fields are tracked.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ScreenRefreshBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatTextView titleText;

    public ScreenRefreshBinding(Object _bindingComponent, View _root,
        AppCompatImageView backIcon, ConstraintLayout bodyLayout, ConstraintLayout footerLayout,
        ConstraintLayout headerLayout, SmartRefreshLayout refreshLayout, AppCompatTextView titleText,
        RecyclerView itemList) {
        // The arguments are positional: backIcon, bodyLayout, footerLayout, headerLayout,
        // refreshLayout, titleText, itemList. itemList comes last even though it is declared
        // second. The 0 means no observable fields.
        super(_bindingComponent, _root, 0);
        this.backIcon = backIcon;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.itemList = itemList;
    }

}
