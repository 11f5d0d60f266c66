package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.renravex.translator.R;

/**
 * One picked image of the selection strip (adapter.SelectAdapter): the image and its delete button.
 */
public final class SelectItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView delete;

    private SelectItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView image, @NonNull TextView delete) {
        this.rootView = rootView;
        this.image = image;
        this.delete = delete;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SelectItemBinding((FrameLayout) root, root.findViewById(R.id.image), root.findViewById(R.id.delete));
    }
}
