package productpage

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.base.subscribe.widget.banner.DotsIndicator
import com.renravex.translator.R

/** Views of the products page (layout fragment_mult_product). */
class MultiProductBinding private constructor(private val rootView: FrameLayout) : ViewBinding {
    val referHeightView: View = rootView.requireViewById<View>(R.id.refer_height_view)
    val contentBox: View = rootView.requireViewById<View>(R.id.content_box)
    val referContentBox: View = rootView.requireViewById<View>(R.id.refer_content_box)
    val back: ImageView = rootView.requireViewById<ImageView>(R.id.back)
    val tvVipInstructions: TextView = rootView.requireViewById<TextView>(R.id.tv_vip_instructions)
    val animArea: View = rootView.requireViewById<View>(R.id.anim_area)
    val pageBackground: View = rootView.requireViewById<View>(R.id.page_background)
    val productArea: View = rootView.requireViewById<View>(R.id.product_area)
    val mask: View = rootView.requireViewById<View>(R.id.mask)
    val rgPayWay: RadioGroup = rootView.requireViewById<RadioGroup>(R.id.rg_pay_way)
    val rbAliPay: RadioButton = rootView.requireViewById<RadioButton>(R.id.rb_ali_pay)
    val rbGap: View = rootView.requireViewById<View>(R.id.rb_gap)
    val rbWxPay: RadioButton = rootView.requireViewById<RadioButton>(R.id.rb_wx_pay)
    val rbHuaWeiPay: RadioButton = rootView.requireViewById<RadioButton>(R.id.rb_hua_wei_pay)
    val rbHonorPay: RadioButton = rootView.requireViewById<RadioButton>(R.id.rb_honor_pay)
    val cbProtocol: CheckBox = rootView.requireViewById<CheckBox>(R.id.cb_protocol)
    val tvProtocol: TextView = rootView.requireViewById<TextView>(R.id.tv_protocol)
    val subButtonBadge: TextView = rootView.requireViewById<TextView>(R.id.sub_button_badge)
    val tvSubFeatureTitle: TextView = rootView.requireViewById<TextView>(R.id.tv_sub_feature_title)
    val tvSubFeatureDescribe: TextView = rootView.requireViewById<TextView>(R.id.tv_sub_feature_describe)
    val tvProBadge: ImageView = rootView.requireViewById<ImageView>(R.id.tv_pro_badge)
    val tvRenewalHint: TextView = rootView.requireViewById<TextView>(R.id.tv_renewal_hint)
    val dotsIndicator: DotsIndicator = rootView.requireViewById<DotsIndicator>(R.id.dots_indicator)
    val topPlaceholder: View = rootView.requireViewById<View>(R.id.top_placeholder)
    val viewPager2: ViewPager2 = rootView.requireViewById<ViewPager2>(R.id.view_pager2)
    val viewStatus: View = rootView.requireViewById<View>(R.id.view_status)
    val tvBottomBtn: LottieAnimationView = rootView.requireViewById<LottieAnimationView>(R.id.tv_bottom_btn)
    val rvProduct: RecyclerView = rootView.requireViewById<RecyclerView>(R.id.rv_product)
    val networkErrorBox: View = rootView.requireViewById<View>(R.id.network_error_box)
    val ivNetworkError: ImageView = rootView.requireViewById<ImageView>(R.id.iv_network_error)
    val tvNetworkTry: TextView = rootView.requireViewById<TextView>(R.id.tv_network_try)

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): MultiProductBinding = MultiProductBinding(view as FrameLayout)
    }
}
