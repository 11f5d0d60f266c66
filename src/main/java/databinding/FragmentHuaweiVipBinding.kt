package databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.lib.banner.indictor.BannerIndicator

/**
 * Binding of layout fragment_huawei_vip (app.subscribe.SubscribeFragment), built by the fragment from the
 * views it looks up. The layout has no background, bottom, header, footer or content view: those stay null.
 */
class FragmentHuaweiVipBinding(
    val rootView: ConstraintLayout,
    val payNowBtn: TextView,
    val bannerPager: ViewPager2,
    val bannerIndicator: BannerIndicator,
    val bannerImg1: ImageView,
    val bannerImg2: ImageView,
    val bottomBar: LinearLayout,
    val productList: RecyclerView,
    val subRenewalCheckBox: AppCompatCheckBox,
    val renewalLayout: AppCompatTextView,
    val renewalText: AppCompatTextView,
    val renewalRestoreBtn: TextView
) : ViewBinding {
    val bgImage: ImageView? = null
    val bottomImage: ImageView? = null
    val headerView: View? = null
    val footerView: View? = null
    val contentView: View? = null

    override fun getRoot(): View = rootView
}
