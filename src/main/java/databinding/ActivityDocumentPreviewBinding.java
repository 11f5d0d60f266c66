package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.renravex.translator.R;

/**
 * Binding of layout activity_document_preview: the source / translation tabs, the download tab,
 * the page-load progress and the frame the preview WebView goes into.
 */
public class ActivityDocumentPreviewBinding extends PlainBinding {
    @NonNull
    public final AppCompatImageView btnBack;
    @NonNull
    public final AppCompatTextView tabSource;
    @NonNull
    public final AppCompatTextView tabPreview;
    @NonNull
    public final AppCompatTextView tabTarget;
    @NonNull
    public final ProgressBar progressContainer;
    @NonNull
    public final FrameLayout webContainer;

    public ActivityDocumentPreviewBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        btnBack = root.findViewById(R.id.doc_preview_back);
        tabSource = root.findViewById(R.id.doc_preview_tab_source);
        tabPreview = root.findViewById(R.id.doc_preview_tab_preview);
        tabTarget = root.findViewById(R.id.doc_preview_tab_target);
        progressContainer = root.findViewById(R.id.doc_preview_progress);
        webContainer = root.findViewById(R.id.doc_preview_web_container);
    }
}
