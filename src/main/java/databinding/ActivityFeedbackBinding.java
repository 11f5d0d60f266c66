package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.renravex.translator.R;

/**
 * Binding of layout activity_feedback: the status-bar spacer, the back and right icons, the
 * selectable subtitle that enables the title, the content and phone fields and the submit text.
 */
public class ActivityFeedbackBinding extends PlainBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View container;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView rightImage;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatEditText etContent;
    @NonNull
    public final AppCompatEditText etPhone;
    @NonNull
    public final AppCompatTextView submitText;

    public ActivityFeedbackBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        rootLayout = (ConstraintLayout) root;
        container = root.findViewById(R.id.feedback_container);
        backButton = root.findViewById(R.id.feedback_back);
        rightImage = root.findViewById(R.id.feedback_right_image);
        titleView = root.findViewById(R.id.feedback_title);
        subtitleView = root.findViewById(R.id.feedback_subtitle);
        etContent = root.findViewById(R.id.feedback_content);
        etPhone = root.findViewById(R.id.feedback_phone);
        submitText = root.findViewById(R.id.feedback_submit);
    }
}
