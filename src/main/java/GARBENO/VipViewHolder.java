package GARBENO;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renravex.translator.R;

import databinding.PlainBinding;

/** Binding of layout activity_vip: the about and settings page (HomeActivity). */
public class VipViewHolder extends PlainBinding {
    @NonNull
    public final View layout;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView feedbackText;
    @NonNull
    public final TextView feedbackFormText;
    @NonNull
    public final TextView aboutText;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final TextView contactText;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final TextView privacyText;
    @NonNull
    public final TextView termsText;
    @NonNull
    public final TextView accountView;
    @NonNull
    public final TextView logoutView;

    public VipViewHolder(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        layout = root.findViewById(R.id.home_top_bar);
        leftImage = root.findViewById(R.id.left_image);
        versionText = root.findViewById(R.id.home_version);
        feedbackText = root.findViewById(R.id.home_feedback);
        feedbackFormText = root.findViewById(R.id.home_feedback_form);
        aboutText = root.findViewById(R.id.home_about);
        shareText = root.findViewById(R.id.home_share);
        contactText = root.findViewById(R.id.home_contact);
        rateText = root.findViewById(R.id.home_rate);
        privacyText = root.findViewById(R.id.home_privacy);
        termsText = root.findViewById(R.id.home_terms);
        accountView = root.findViewById(R.id.home_account);
        logoutView = root.findViewById(R.id.home_logout);
    }
}
