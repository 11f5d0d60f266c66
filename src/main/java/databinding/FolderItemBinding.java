package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renravex.translator.R;

/**
 * One folder row of the folder popup: cover, name and image count.
 */
public final class FolderItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView count;

    private FolderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView thumbnail, @NonNull TextView name, @NonNull TextView count) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.name = name;
        this.count = count;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FolderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mp_item_media_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FolderItemBinding bind(@NonNull View rootView) {
        ImageView thumbnail = ViewBindings.findChildViewById(rootView, R.id.mp_folder_thumbnail);
        if (thumbnail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.mp_folder_thumbnail)));
        }
        TextView name = ViewBindings.findChildViewById(rootView, R.id.mp_folder_item_name);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.mp_folder_item_name)));
        }
        TextView count = ViewBindings.findChildViewById(rootView, R.id.mp_folder_item_count);
        if (count == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.mp_folder_item_count)));
        }
        return new FolderItemBinding((LinearLayout) rootView, thumbnail, name, count);
    }
}
