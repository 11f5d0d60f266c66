package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.base.subscribe.R;
import com.base.subscribe.widget.SubLottieView;

/**
 * View binding of the exit (retention) dialog (fragment_vip_exit_detainment_dialog).
 */
public final class FragmentVipExitDetainmentDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final CardView contentLayout;

  @NonNull
  public final ImageView topBackground;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ImageView vipExitIvClose;

  @NonNull
  public final ImageView discountBg;

  @NonNull
  public final TextView priceTag;

  @NonNull
  public final TextView moneySymbol;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final LinearLayout vipFeatureTitle;

  @NonNull
  public final ImageView featureLeft;

  @NonNull
  public final TextView exitDialogAdvancedAccount;

  @NonNull
  public final ImageView featureRight;

  @NonNull
  public final RecyclerView featureList;

  @NonNull
  public final TextView renewalNotice;

  @NonNull
  public final SubLottieView exitDialogBtSub;

  @NonNull
  public final LinearLayout adAreaObtain;

  @NonNull
  public final TextView adExitDialogBtSub;

  @NonNull
  public final TextView tvAdLimit;

  @NonNull
  public final TextView tvAdButton;

  @NonNull
  public final LinearLayout protocolArea;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final TextView tvProtocol;

  private FragmentVipExitDetainmentDialogBinding(@NonNull FrameLayout root,
      @NonNull CardView contentLayout,
      @NonNull ImageView topBackground,
      @NonNull TextView title,
      @NonNull TextView subTitle,
      @NonNull ImageView vipExitIvClose,
      @NonNull ImageView discountBg,
      @NonNull TextView priceTag,
      @NonNull TextView moneySymbol,
      @NonNull TextView price,
      @NonNull TextView originalPrice,
      @NonNull LinearLayout vipFeatureTitle,
      @NonNull ImageView featureLeft,
      @NonNull TextView exitDialogAdvancedAccount,
      @NonNull ImageView featureRight,
      @NonNull RecyclerView featureList,
      @NonNull TextView renewalNotice,
      @NonNull SubLottieView exitDialogBtSub,
      @NonNull LinearLayout adAreaObtain,
      @NonNull TextView adExitDialogBtSub,
      @NonNull TextView tvAdLimit,
      @NonNull TextView tvAdButton,
      @NonNull LinearLayout protocolArea,
      @NonNull CheckBox cbProtocol,
      @NonNull TextView tvProtocol) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.topBackground = topBackground;
    this.title = title;
    this.subTitle = subTitle;
    this.vipExitIvClose = vipExitIvClose;
    this.discountBg = discountBg;
    this.priceTag = priceTag;
    this.moneySymbol = moneySymbol;
    this.price = price;
    this.originalPrice = originalPrice;
    this.vipFeatureTitle = vipFeatureTitle;
    this.featureLeft = featureLeft;
    this.exitDialogAdvancedAccount = exitDialogAdvancedAccount;
    this.featureRight = featureRight;
    this.featureList = featureList;
    this.renewalNotice = renewalNotice;
    this.exitDialogBtSub = exitDialogBtSub;
    this.adAreaObtain = adAreaObtain;
    this.adExitDialogBtSub = adExitDialogBtSub;
    this.tvAdLimit = tvAdLimit;
    this.tvAdButton = tvAdButton;
    this.protocolArea = protocolArea;
    this.cbProtocol = cbProtocol;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentVipExitDetainmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vip_exit_detainment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipExitDetainmentDialogBinding bind(@NonNull View rootView) {
    return new FragmentVipExitDetainmentDialogBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.content_layout),
        rootView.findViewById(R.id.top_background),
        rootView.findViewById(R.id.title),
        rootView.findViewById(R.id.sub_title),
        rootView.findViewById(R.id.vip_exit_iv_close),
        rootView.findViewById(R.id.discount_bg),
        rootView.findViewById(R.id.price_tag),
        rootView.findViewById(R.id.money_symbol),
        rootView.findViewById(R.id.price),
        rootView.findViewById(R.id.original_price),
        rootView.findViewById(R.id.vip_feature_title),
        rootView.findViewById(R.id.feature_left),
        rootView.findViewById(R.id.exit_dialog_advanced_account),
        rootView.findViewById(R.id.feature_right),
        rootView.findViewById(R.id.feature_list),
        rootView.findViewById(R.id.renewal_notice),
        rootView.findViewById(R.id.exit_dialog_bt_sub),
        rootView.findViewById(R.id.ad_area_obtain),
        rootView.findViewById(R.id.ad_exit_dialog_bt_sub),
        rootView.findViewById(R.id.tv_ad_limit),
        rootView.findViewById(R.id.tv_ad_button),
        rootView.findViewById(R.id.protocol_area),
        rootView.findViewById(R.id.cb_protocol),
        rootView.findViewById(R.id.tv_protocol));
  }
}
