package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renravex.translator.R;

/** Binding of layout activity_slide_exit: the slide-up panel (list) with its close and open-translation views. */
public class ActivitySlideExitBinding extends PlainBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvOpenTrans;
    @NonNull
    public final LinearLayout list;

    public ActivitySlideExitBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        ivClose = root.findViewById(R.id.iv_close);
        tvOpenTrans = root.findViewById(R.id.tv_open_trans);
        list = root.findViewById(R.id.list);
    }
}
