package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.renravex.translator.R;

/** Binding of layout activity_browser: the in-app browser for web page translation. */
public class ActivityBrowserBinding extends PlainBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView forwardButton;
    @NonNull
    public final TextView urlInput;
    @NonNull
    public final TextView languageButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;

    public ActivityBrowserBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        contentLayout = root.findViewById(R.id.browser_content);
        backButton = root.findViewById(R.id.browser_back);
        forwardButton = root.findViewById(R.id.browser_forward);
        urlInput = root.findViewById(R.id.browser_url);
        languageButton = root.findViewById(R.id.browser_language);
        progressBar = root.findViewById(R.id.browser_progress);
        webView = root.findViewById(R.id.browser_web);
    }
}
