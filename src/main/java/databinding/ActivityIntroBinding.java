package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.renravex.translator.R;

/** Binding of layout activity_intro: the intro image on its root. */
public class ActivityIntroBinding extends PlainBinding {
    @Nullable
    public final ConstraintLayout rootLayout;
    @Nullable
    public final ImageView iv;

    public ActivityIntroBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        rootLayout = (ConstraintLayout) root;
        iv = root.findViewById(R.id.iv);
    }
}
