package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renravex.translator.R;

/** Binding of layout activity_privacy_policy: the privacy policy page and its agree toggle. */
public class PrivacyPolicyBinding extends PlainBinding {
    @NonNull
    public final View toggleView;

    public PrivacyPolicyBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        toggleView = root.findViewById(R.id.privacy_agree_toggle);
    }
}
