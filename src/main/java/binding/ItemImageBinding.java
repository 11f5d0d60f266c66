/*
 * Holds nine views of an image item as public final fields: three ShapeableImageViews from the
 * Material library, three AppCompatImageViews and three text views. A concrete subclass finds them
 * in its layout and passes them up, with no observable fields for ViewDataBinding to track.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemImageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backdrop;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final ShapeableImageView badgeImage;

    @NonNull
    public final AppCompatTextView caption;

    @NonNull
    public final ShapeableImageView thumbImage;

    @NonNull
    public final AppCompatImageView thumb;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    public ItemImageBinding(Object _bindingComponent, View _root, AppCompatImageView backdrop,
        ShapeableImageView avatarImage, AppCompatImageView badge, ShapeableImageView badgeImage,
        AppCompatImageView thumb, ShapeableImageView thumbImage, AppCompatTextView title,
        AppCompatTextView subtitle, AppCompatTextView caption) {
        // The arguments are positional, in this order: backdrop, avatarImage, badge, badgeImage,
        // thumb, thumbImage, title, subtitle, caption. That order differs from the field order, so
        // a subclass must follow this parameter list, not the declarations. The 0 means no
        // observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.backdrop = backdrop;
        this.avatarImage = avatarImage;
        this.badge = badge;
        this.badgeImage = badgeImage;
        this.caption = caption;
        this.thumbImage = thumbImage;
        this.thumb = thumb;
        this.subtitle = subtitle;
        this.title = title;
    }

}
