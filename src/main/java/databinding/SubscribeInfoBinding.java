package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.renravex.translator.R;

import GARBENO.FourTextBinding;

/**
 * Binding of the subscription info page (VELBETRA.SubscribeInfoFragment), layout subscribe_info: the
 * four texts of GARBENO.FourTextBinding in the root LinearLayout. It has no variables.
 */
public final class SubscribeInfoBinding extends FourTextBinding {

    private SubscribeInfoBinding(View root) {
        super(null, root, (LinearLayout) root, root.findViewById(R.id.firstText), root.findViewById(R.id.secondText),
                root.findViewById(R.id.thirdText), root.findViewById(R.id.fourthText));
    }

    @NonNull
    public static SubscribeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.subscribe_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SubscribeInfoBinding(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
