package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.renravex.translator.R;

/** Binding of layout activity_multi_pic_trans: the multi-picture screen. */
public class ActivityMultiPicTransBinding extends PlainBinding {
    @NonNull
    public final ImageView cameraResultIvBack;
    @NonNull
    public final ImageView cameraResultIvChange;
    @NonNull
    public final TextView cameraResultTvSource;
    @NonNull
    public final TextView cameraResultTvTarget;
    @NonNull
    public final ImageView ivLeftChoice;
    @NonNull
    public final ImageView ivRightChoice;
    @NonNull
    public final TextView pageIndicator;
    @NonNull
    public final TextView resultBtExport;
    @NonNull
    public final ImageView resultIvEdit;
    @NonNull
    public final ViewPager2 viewPager;

    public ActivityMultiPicTransBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        cameraResultIvBack = root.findViewById(R.id.camera_result_iv_back);
        cameraResultIvChange = root.findViewById(R.id.camera_result_iv_change);
        cameraResultTvSource = root.findViewById(R.id.camera_result_tv_source);
        cameraResultTvTarget = root.findViewById(R.id.camera_result_tv_target);
        ivLeftChoice = root.findViewById(R.id.iv_left_choice);
        ivRightChoice = root.findViewById(R.id.iv_right_choice);
        pageIndicator = root.findViewById(R.id.page_indicator);
        resultBtExport = root.findViewById(R.id.result_bt_export);
        resultIvEdit = root.findViewById(R.id.result_iv_edit);
        viewPager = root.findViewById(R.id.view_pager);
    }
}
