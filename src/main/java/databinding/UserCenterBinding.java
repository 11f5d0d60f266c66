package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.renravex.translator.R;

import widget.SpeedSlider;
import widget.StatusHeaderLayout;

/** Binding of layout user_center: the "mine" page. */
public class UserCenterBinding extends PlainBinding {
    @NonNull
    public final View contentRoot;
    @NonNull
    public final View topBar;
    @NonNull
    public final View backButton;
    @NonNull
    public final View shareButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final StatusHeaderLayout headerState;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final TextView personInfoView;
    @NonNull
    public final View vipIconView;
    @NonNull
    public final View topBanner;
    @NonNull
    public final View vipBanner;
    @NonNull
    public final TextView vipStatusView;
    @NonNull
    public final TextView vipButton;
    @NonNull
    public final AppCompatImageView autoPlayView;
    @NonNull
    public final SpeedSlider headerView;
    @NonNull
    public final AppCompatImageView recommendView;
    @NonNull
    public final AppCompatImageView notificationView;
    @NonNull
    public final View startSettingsLayout;
    @NonNull
    public final View feedbackView;
    @NonNull
    public final View helpLayout;
    @NonNull
    public final View aboutView;
    @NonNull
    public final View settingsLayout;
    @NonNull
    public final View logoutLayout;

    public UserCenterBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        contentRoot = root.findViewById(R.id.uc_status_space);
        topBar = root.findViewById(R.id.uc_top_bar);
        backButton = root.findViewById(R.id.uc_back);
        shareButton = root.findViewById(R.id.uc_share);
        scrollView = root.findViewById(R.id.uc_scroll);
        bgImage = root.findViewById(R.id.uc_bg_image);
        headerState = root.findViewById(R.id.uc_header);
        avatarView = root.findViewById(R.id.uc_avatar);
        nicknameView = root.findViewById(R.id.uc_nickname);
        personInfoView = root.findViewById(R.id.uc_person_info);
        vipIconView = root.findViewById(R.id.uc_vip_icon);
        topBanner = root.findViewById(R.id.uc_top_banner);
        vipBanner = root.findViewById(R.id.uc_vip_banner);
        vipStatusView = root.findViewById(R.id.uc_vip_status);
        vipButton = root.findViewById(R.id.uc_vip_button);
        autoPlayView = root.findViewById(R.id.uc_auto_play);
        headerView = root.findViewById(R.id.uc_speed_slider);
        recommendView = root.findViewById(R.id.uc_recommend);
        notificationView = root.findViewById(R.id.uc_notification);
        startSettingsLayout = root.findViewById(R.id.uc_start_settings);
        feedbackView = root.findViewById(R.id.uc_feedback);
        helpLayout = root.findViewById(R.id.uc_help);
        aboutView = root.findViewById(R.id.uc_about);
        settingsLayout = root.findViewById(R.id.uc_settings);
        logoutLayout = root.findViewById(R.id.uc_logout);
    }
}
