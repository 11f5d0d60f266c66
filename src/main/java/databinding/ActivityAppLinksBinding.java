package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.renravex.translator.R;

/** Binding of layout activity_app_links: the in-app web page viewer (AppLinks). */
public class ActivityAppLinksBinding extends PlainBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View backButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final FrameLayout webContainer;

    public ActivityAppLinksBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        container = root.findViewById(R.id.app_links_container);
        backButton = root.findViewById(R.id.app_links_back);
        titleView = root.findViewById(R.id.app_links_title);
        loadingView = root.findViewById(R.id.app_links_progress);
        webContainer = root.findViewById(R.id.app_links_web);
    }
}
