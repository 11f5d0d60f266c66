/*
 * Drives a subscription purchase screen that offers several products and lets the user pick a
 * payment channel before buying. onCreate reads the theme's SubscribeTheme attributes into fields
 * and a ProductItemStyle. onCreateView inflates the layout into viewBinding. onViewCreated applies
 * that styling, starts the banner carousel and the close-button countdown, collects
 * MultiProductViewModel.uiState and requests the products for the page source. The top-level
 * functions networkVisibility, bindProduct and showPurchaseSuccess write to the fragment's
 * viewBinding, so they may only run between onCreateView and onDestroyView; a purchase goes
 * onPayClick, then an optional login step, then doPay and PaySdk.pay.
 */
package SEsS

import com.base.subscribe.bean.PayChanelConfig
import report.CompareUtils
import report.EventReporter

import ESSE.AgreementLinkSpan
import productpage.BackPressedCallback
import productpage.BannerChangeCallback
import productpage.BannerPagerAdapter
import productpage.CountdownFinishedCallback
import productpage.ExitDialogScene
import productpage.ForeverPaySuccessCallback
import productpage.MultiProductBinding
import productpage.PayListener
import productpage.PaySuccessCallback
import productpage.PreOrderListener
import productpage.RenewalHelpSpan
import productpage.RetailerId
import productpage.SdkLogger
import productpage.ShowExitCallback
import productpage.VipRenewalProtocolSpan
import ESSE.VipServiceProtocolSpan

import loading.OaidCallback

import S.MultiClickListener

import notice.TargetClickListener

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.camera.core.PayLoginResultCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.span.CenteredImageSpan
import app.widget.DelegatingClickListener
import app.widget.ViewClickDispatcher

import agreement.AgreementDialog
import com.airbnb.lottie.SingleTextDelegate
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieDrawable
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.SubCallback
import com.base.subscribe.SubInitManager
import com.base.subscribe.UserManager
import com.base.subscribe.bean.BannerInfo
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.dialog.BaseSubDialog
import com.base.subscribe.module.login.ALiLoginActivity
import com.base.subscribe.module.product.adapter.ProductAdapter
import com.base.subscribe.module.product.adapter.ProductItemStyle
import com.base.subscribe.module.product.dialog.AutoRenewalNoticeDialog
import com.base.subscribe.module.product.dialog.AutoRenewalVipBuySuccessDialog
import com.base.subscribe.module.product.dialog.ForeverVipBuySuccessDialog
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog
import com.base.subscribe.utils.MyCountDownTimer
import com.base.subscribe.widget.banner.BannerDriver
import com.tools.pay.PaySdk

import java.math.BigDecimal

import kotlinx.coroutines.launch

/**
 * Keeps the page's theme values as public mutable fields so that listener and callback objects
 * built with this fragment, and the top-level functions below, can read and change them; when
 * onCreate cannot get a styled attribute array, all theme-backed fields keep their declared
 * defaults.
 */
class MultiProductFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0

        /** The page loads its products itself; products and payConfig are not read by it. */
        fun newInstance(
            source: String,
            products: ArrayList<ProductEntity>,
            payConfig: PayChanelConfig,
            callback: SubCallback
        ): MultiProductFragment {
            // Only the source string goes into the arguments Bundle; subCallback is assigned as a
            // plain field, so a fragment the framework recreates from its arguments starts with
            // subCallback null, and every use below goes through ?. for that reason.
            val fragment = MultiProductFragment()
            fragment.arguments = Bundle().apply { putString("source", source) }
            fragment.subCallback = callback
            return fragment
        }
    }

    //背景图
    var pageBackground: Drawable? = null

    //遮罩图
    var maskBackground: Drawable? = null

    //是否显示订阅说明
    var isShowSubNotice = true

    //关闭按钮图标
    var closeIcon: Drawable? = null

    //是否显示关闭按钮
    var isShowCloseIcon = true

    //订阅说明文字颜色
    var subNoticeTextColor: ColorStateList? = null

    //自动续订说明弹窗
    lateinit var viewPager: AutoRenewalNoticeDialog

    //自动续订说明弹窗的主题样式
    val autoRenewalStyle: Int = R.style.AutoRenewalNoticeDialog

    //默认布局
    var isUseDefaultLayout = true

    //产品订阅主题样式
    var themeConfig: ProductItemStyle? = null

    //产品adapter
    var productAdapter: ProductAdapter? = null

    //是否使用沉浸式
    val applyWindowInsets = true

    //跑马灯的集合
    val bannerList = ArrayList<BannerInfo>()

    //适配器
    var bannerAdapter: BannerPagerAdapter? = null

    //挽留弹窗的主题样式
    val memberNoticeStyle: Int = R.style.MemberNoticeDialog

    //订阅成功dialog的主题样式
    val subSuccessStyle: Int = R.style.SubSuccessDialog

    /**
     * Set only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException, and after onDestroyView it still points at the old
     * views.
     */
    lateinit var viewBinding: MultiProductBinding

    //退出挽留弹窗
    var exitDialog: VipExitDetainmentDialog? = null

    //挽留弹窗开关
    var exitDialogEnabled = true

    //待支付的产品
    var pendingEntity: ProductEntity? = null

    //待支付的支付渠道
    var pendingPayChannel = 0

    //协议链接颜色
    var subLinkSpanColor = -0x99999a

    //协议文字颜色
    var subProtocolTextColor = -0x4c4c4d

    //会员服务协议
    var vipServiceProtocol: String = ""

    //自动续订协议
    var vipRenewalProtocol: String = ""

    //页面来源
    var source: String = ""

    //轮播驱动
    var bannerDriver: BannerDriver? = null

    var lastUpdateMillis = 0L

    //倒计时是否结束
    var countdownFinished = false
    /**
     * Receives onPageShow and onLogin; it may be null, and onPayClick's login branch behaves
     * differently when it is.
     */
    var subCallback: SubCallback? = null

    //支付协议确认弹窗
    var agreementDialog: AgreementDialog? = null
    var agreementInfo: String? = null

    /**
     * Filled in onCreate and read by networkVisibility, which reapplies them to the error panel
     * each time it runs.
     */
    var networkIcon: Drawable? = null
    var networkButton: Drawable? = null
    var networkButtonText: ColorStateList? = null
    var autoRenewalHelpIcon: Drawable? = null

    //加载弹窗
    var loadingDialog: OaidCallback? = null
    /**
     * Scoped to the fragment through ViewModelProvider(this), so it outlives a destroyed view and
     * lasts until the fragment itself is destroyed.
     */
    lateinit var viewModel: MultiProductViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing Bundle and a missing key both give an empty source, which is still passed to
        // onPageShow and requestProducts.
        source = arguments?.getString("source") ?: ""
        SdkLogger.log("MultProductFragment", "mSource = $source")

        //初始化参数
        viewModel = ViewModelProvider(this)[MultiProductViewModel::class.java]
        // Resolves the SubscribeTheme attributes of the style in
        // SubInitManager.subConfig.themeRes; with no attached context this is null and the whole
        // block is skipped, leaving every field at its default and themeConfig null.
        val typedArray = context?.theme?.obtainStyledAttributes(
            SubInitManager.subConfig.themeRes, R.styleable.SubscribeTheme
        )
        if (typedArray != null) {
            // Drawable attributes fall back to a bundled resource when unset; context!! holds here
            // because typedArray is only non-null when context was.
            closeIcon = typedArray.getDrawable(R.styleable.SubscribeTheme_closeIcon)
                ?: AppCompatResources.getDrawable(context!!, R.drawable.sub_vip_mult_close)
            //是否显示关闭按钮
            isShowCloseIcon =
                typedArray.getBoolean(R.styleable.SubscribeTheme_isShowCloseIcon, true)
            //底图
            pageBackground =
                typedArray.getDrawable(R.styleable.SubscribeTheme_pageBackground)
                    ?: ColorDrawable(Color.BLACK)

            maskBackground =
                typedArray.getDrawable(R.styleable.SubscribeTheme_maskBackground)
                    ?: AppCompatResources.getDrawable(context!!, R.drawable.bg_sub_mask)
            //是否展示自动续订说明
            isShowSubNotice =
                typedArray.getBoolean(R.styleable.SubscribeTheme_isShowSubNotice, true)
            // Colour state lists have no fallback and stay null when unset; onViewCreated applies
            // subNoticeTextColor only when it is non-null.
            subNoticeTextColor =
                typedArray.getColorStateList(R.styleable.SubscribeTheme_subNoticeTextColor)
            // Backgrounds are kept as resource ids rather than drawables, so each view can load
            // its own instance from the id.
            val productItemBackground = typedArray.getResourceId(
                R.styleable.SubscribeTheme_productItemBackground, R.drawable.bg_product_item
            )
            val productTitleTextColor =
                typedArray.getColorStateList(R.styleable.SubscribeTheme_productTitleTextColor)
            val productDescribeTextColor =
                typedArray.getColorStateList(R.styleable.SubscribeTheme_productDescribeTextColor)
            val productOriginalPriceTextColor = typedArray.getColorStateList(
                R.styleable.SubscribeTheme_productOriginalPriceTextColor
            )
            val productPriceTextColor =
                typedArray.getColorStateList(R.styleable.SubscribeTheme_productPriceTextColor)
            val productItemBadgeTextColor =
                typedArray.getColorStateList(R.styleable.SubscribeTheme_productItemBadgeTextColor)
            //角标
            val productItemBadge = typedArray.getDrawable(R.styleable.SubscribeTheme_productItemBadge)
                ?: AppCompatResources.getDrawable(context!!, R.drawable.sub_vip_script)
            val productItemBadgeGravity =
                typedArray.getInt(R.styleable.SubscribeTheme_productItemBadgeGravity, 0)

            // Any badge gravity other than 0 turns the right-hand badge off, whatever the theme
            // says: gravity 1 with productItemBadgeRightShow true still yields false.
            var productItemBadgeRightShow =
                typedArray.getBoolean(R.styleable.SubscribeTheme_productItemBadgeRightShow, false)
            if (productItemBadgeGravity != 0) {
                productItemBadgeRightShow = false
            }
            // An unset lottie name becomes an empty string, not null.
            val productItemBadgeRightLottie =
                typedArray.getString(R.styleable.SubscribeTheme_productItemBadgeRightLottie) ?: ""
            //倒计时标识
            val productItemCountDownBg =
                typedArray.getDrawable(R.styleable.SubscribeTheme_countdownBackground)
            val productItemCountDownTextColor =
                typedArray.getColorStateList(R.styleable.SubscribeTheme_countdownTextColor)
            //支付渠道
            val payChannelBackground = typedArray.getResourceId(
                R.styleable.SubscribeTheme_payChannelBackground, R.drawable.pay_chanenl_radius_10
            )
            val payChannelTextColor =
                typedArray.getColorStateList(R.styleable.SubscribeTheme_payChannelTextColor)
            // Kept as an id because onViewCreated loads it four times, once for each pay radio
            // button.
            val payChannelButton =
                typedArray.getResourceId(
                    R.styleable.SubscribeTheme_payChannelButton, R.drawable.pay_way_state
                )
            //支付渠道图标
            val payChannelAliIcon =
                typedArray.getDrawable(R.styleable.SubscribeTheme_payChannelAliIcon)
                    ?: AppCompatResources.getDrawable(
                        context!!,
                        R.drawable.ic_pay_alipay
                    )
            val payChannelWeChatIcon =
                typedArray.getDrawable(R.styleable.SubscribeTheme_payChannelWeChatIcon)
                    ?: AppCompatResources.getDrawable(context!!, R.drawable.ic_pay_wx)

            val payChannelHuaWeiIcon =
                typedArray.getDrawable(R.styleable.SubscribeTheme_payChannelHuaWeiIcon)
                    ?: AppCompatResources.getDrawable(
                        context!!,
                        R.drawable.icon_hua_wei_pay
                    )
            val payChannelHonorIcon = typedArray.getDrawable(R.styleable.SubscribeTheme_payChannelHonorIcon) ?: AppCompatResources.getDrawable(
                    context!!,
                    R.drawable.icon_default_user)

            //协议按钮
            val agreeButton = typedArray.getDrawable(R.styleable.SubscribeTheme_agreeButton)
            //订阅按钮
            val subButtonLottie =
                typedArray.getString(R.styleable.SubscribeTheme_subButtonLottie)
                    ?: "lottie_sub_vip_blue_botton.json"

            val subButtonBadge = typedArray.getDrawable(R.styleable.SubscribeTheme_subButtonBadge)
            val subButtonBadgeTextColor =
                typedArray.getColor(R.styleable.SubscribeTheme_subButtonBadgeTextColor, Color.WHITE)
            // getColor with a default returns that default when the attribute is unset, so these
            // colours are never null, unlike the colour state lists above.
            val renewalTextColor = typedArray.getColor(R.styleable.SubscribeTheme_renewalTextColor, Color.parseColor("#FFB3B3B3"))
            //跑马灯样式
            val bannerBadge = typedArray.getDrawable(R.styleable.SubscribeTheme_bannerBadge)
                ?: AppCompatResources.getDrawable(context!!, R.drawable.ic_pro_badge)
            val bannerTextColor =
                typedArray.getColor(R.styleable.SubscribeTheme_bannerTextColor, Color.WHITE)
            val bannerIndicatorColor =
                typedArray.getColor(
                    R.styleable.SubscribeTheme_bannerIndicatorColor, 0x80ffffff.toInt()
                )
            val bannerIndicatorSelectColor =
                typedArray.getColor(
                    R.styleable.SubscribeTheme_bannerIndicatorSelectColor, Color.WHITE
                )
            //协议文字颜色
            subLinkSpanColor =
                typedArray.getColor(R.styleable.SubscribeTheme_subLinkSpanColor, -0x99999a)
            // Same defaults as the field initialisers, so an unset attribute leaves the protocol
            // colours as they were.
            subProtocolTextColor =
                typedArray.getColor(R.styleable.SubscribeTheme_subProtocolTextColor, -0x4c4c4d)
            // Both protocol strings become empty, not null, when the theme leaves them unset.
            vipServiceProtocol =
                typedArray.getString(R.styleable.SubscribeTheme_vipServiceProtocol) ?: ""
            vipRenewalProtocol =
                typedArray.getString(R.styleable.SubscribeTheme_vipRenewalProtocol) ?: ""

            //网络状态
            networkIcon = typedArray.getDrawable(R.styleable.SubscribeTheme_networkIcon)
            networkButton =
                typedArray.getDrawable(R.styleable.SubscribeTheme_networkButton)
                    ?: ColorDrawable(Color.BLACK)
            networkButtonText =
                typedArray.getColorStateList(R.styleable.SubscribeTheme_networkButtonText)
            //自动续订说明图标
            autoRenewalHelpIcon =
                typedArray.getDrawable(R.styleable.SubscribeTheme_autoRenewalHelpIcon)
                    ?: AppCompatResources.getDrawable(context!!, R.drawable.ic_renewal_help)

            //是否使用默认的布局
            isUseDefaultLayout =
                typedArray.getBoolean(R.styleable.SubscribeTheme_isUseDefaultLayout, true)

            // onViewCreated styles the pay buttons, banner, badges and hints from this, and
            // setButtonText loads its lottie name from it, so both skip that styling while it is
            // null.
            themeConfig = ProductItemStyle(
                productItemBackground = productItemBackground,
                productTitleTextColor = productTitleTextColor,
                productDescribeTextColor = productDescribeTextColor,
                productOriginalPriceTextColor = productOriginalPriceTextColor,
                productPriceTextColor = productPriceTextColor,
                productItemBadge = productItemBadge,
                productItemBadgeTextColor = productItemBadgeTextColor,
                productItemBadgeGravity = productItemBadgeGravity,
                productItemBadgeRightShow = productItemBadgeRightShow,
                productItemBadgeRightLottie = productItemBadgeRightLottie,
                countdownBackground = productItemCountDownBg,
                countdownTextColor = productItemCountDownTextColor,
                payChannelBackground = payChannelBackground,
                payChannelTextColor = payChannelTextColor,
                payChannelButton = payChannelButton,
                payChannelAliIcon = payChannelAliIcon,
                payChannelWeChatIcon = payChannelWeChatIcon,
                agreeButton = agreeButton,
                subButtonLottie = subButtonLottie,
                subButtonBadge = subButtonBadge,
                subButtonBadgeTextColor = subButtonBadgeTextColor,
                renewalTextColor = renewalTextColor,
                bannerBadge = bannerBadge,
                bannerTextColor = bannerTextColor,
                bannerIndicatorColor = bannerIndicatorColor,
                bannerIndicatorSelectColor = bannerIndicatorSelectColor,
                payChannelHuaWeiIcon = payChannelHuaWeiIcon,
                payChannelHonorIcon = payChannelHonorIcon
            )

            // Recycled only after every value has been copied out, since a recycled TypedArray
            // must not be read again.
            typedArray.recycle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container itself.
        val binding = MultiProductBinding.bind(inflater.inflate(R.layout.fragment_mult_product, container, false))
        viewBinding = binding
        return binding.root
    }

    /**
     * Registered as a property initialiser, so registration happens while the fragment is being
     * constructed, before it reaches CREATED as registerForActivityResult requires; onPayClick
     * launches it for the login screen.
     */
    val payLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), PayLoginResultCallback(this, 1)
    )

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered in onDestroy rather than onDestroyView because the launcher belongs to the
        // fragment, not to its view.
        payLoginLauncher.unregister()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops per-view work when the view goes away, the banner auto-scroll and the adapter's
        // countdown timer; either may be null if setup never created it.
        bannerDriver?.detach()
        productAdapter?.cancelTimer()
    }

    /**
     * onViewCreated only tests its sign: 0 or below would skip the countdown and show the close
     * button at once.
     */
    val countdownMillis = 3000L
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //                                                              打点数据
        SdkLogger.report("XhReport", "event = pay_show")
        // pay_show always goes to SdkLogger, but goes to EventReporter only when the current
        // process is the one EventReporter names, so other processes do not report the show.
        if (CompareUtils.isSame(EventReporter.processName, EventReporter.currentProcessName())) {
            EventReporter.report("pay_show", null, false)
        }
        // Receives the source read in onCreate; with no callback nothing is sent.
        subCallback?.onPageShow(source)
        // Posted so it runs after layout, when referContentBox has a measured height; copied
        // before layout, contentBox would get a height of 0.
        viewBinding.referHeightView.post {
            viewBinding.contentBox.layoutParams =
                (viewBinding.contentBox.layoutParams as ViewGroup.LayoutParams).apply {
                    height = viewBinding.referContentBox.height
                }
        }
        // Each theme drawable or colour is applied only when non-null, so the layout's own values
        // stay otherwise; pageBackground is set on three views.
        closeIcon?.let {
            viewBinding.back.setImageDrawable(it)
        }
        viewBinding.tvVipInstructions.visibility =
            if (isShowSubNotice) View.VISIBLE else View.GONE
        subNoticeTextColor?.let {
            viewBinding.tvVipInstructions.setTextColor(it)
        }
        pageBackground?.let {
            viewBinding.animArea.background = it
            viewBinding.pageBackground.background = it
            viewBinding.productArea.background = it
        }
        maskBackground?.let { viewBinding.mask.background = it }

        themeConfig?.let {
            // Four separate getDrawable calls give each radio button its own Drawable instance, so
            // one button's checked state does not change the indicator drawn on the others.
            val leftDrawable = requireContext().getDrawable(it.payChannelButton)
            val rightDrawable = requireContext().getDrawable(it.payChannelButton)
            val huaWeiDrawable = requireContext().getDrawable(it.payChannelButton)
            val honorDrawable = requireContext().getDrawable(it.payChannelButton)
            //                                          支付方式
            viewBinding.rbAliPay.setBackgroundResource(it.payChannelBackground)
            viewBinding.rbAliPay.setTextColor(it.payChannelTextColor)
            viewBinding.rbWxPay.setBackgroundResource(it.payChannelBackground)
            viewBinding.rbWxPay.setTextColor(it.payChannelTextColor)
            viewBinding.rbHuaWeiPay.setBackgroundResource(it.payChannelBackground)
            viewBinding.rbHuaWeiPay.setTextColor(it.payChannelTextColor)
            viewBinding.rbHonorPay.setBackgroundResource(it.payChannelBackground)
            viewBinding.rbHonorPay.setTextColor(it.payChannelTextColor)
            // Puts the channel icon on the left and the state drawable from payChannelButton on
            // the right of each button.
            viewBinding.rbAliPay.setCompoundDrawablesWithIntrinsicBounds(
                it.payChannelAliIcon,
                null,
                leftDrawable,
                null
            )
            viewBinding.rbWxPay.setCompoundDrawablesWithIntrinsicBounds(
                it.payChannelWeChatIcon,
                null,
                rightDrawable,
                null
            )
            viewBinding.rbHuaWeiPay.setCompoundDrawablesWithIntrinsicBounds(
                it.payChannelHuaWeiIcon,
                null,
                huaWeiDrawable,
                null
            )
            viewBinding.rbHonorPay.setCompoundDrawablesWithIntrinsicBounds(
                it.payChannelHonorIcon,
                null,
                honorDrawable,
                null
            )

            // The agree and badge backgrounds stay as the layout defines them when the theme
            // leaves these unset.
            it.agreeButton?.let { drawable ->
                viewBinding.cbProtocol.setBackgroundDrawable(drawable)
            }
            it.subButtonBadge?.let { drawable -> viewBinding.subButtonBadge.background = drawable }
            viewBinding.subButtonBadge.setTextColor(it.subButtonBadgeTextColor)
            viewBinding.tvSubFeatureTitle.setTextColor(it.bannerTextColor)
            viewBinding.tvSubFeatureDescribe.setTextColor(it.bannerTextColor)
            viewBinding.tvProBadge.setImageDrawable(it.bannerBadge)
            viewBinding.tvRenewalHint.setTextColor(it.renewalTextColor)

            viewBinding.dotsIndicator.setSelectedDotColor(it.bannerIndicatorSelectColor)
            viewBinding.dotsIndicator.setDotsColor(it.bannerIndicatorColor)

            // subProtocolTextColor is a plain field, yet it is applied only inside this block, so
            // it is not applied when themeConfig is null.
            viewBinding.tvProtocol.setTextColor(subProtocolTextColor)

        }
        // Registered against viewLifecycleOwner, so the back handler is removed with the view and
        // added again for each new view.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, BackPressedCallback(this)
        )
        if (applyWindowInsets) {
            ViewCompat.setOnApplyWindowInsetsListener(
                viewBinding.topPlaceholder, WindowInsetsTopListener(viewBinding.topPlaceholder, 0)
            )
        }

        //跑马灯
        bannerAdapter = BannerPagerAdapter(bannerList)
        // offscreenPageLimit 2 keeps two pages on each side of the current one created.
        viewBinding.viewPager2.run {
            //设置适配器
            adapter = bannerAdapter
            offscreenPageLimit = 2

            // 绑定自动滚动
            bannerDriver = BannerDriver(this).apply {
                //寻找指示器
                setIndicator(viewBinding.dotsIndicator)
                // Bound to the fragment rather than viewLifecycleOwner, and given the dots
                // indicator and change callback before attach starts it; onDestroyView detaches
                // it.
                bindLifecycleOwner(this@MultiProductFragment)
                setOnBannerChangeCallback(BannerChangeCallback(this@MultiProductFragment, 2))
            }
            bannerDriver?.attach()

            // 显示当前页的标题和描述
            val position = currentItem
            // bannerList is empty unless filled before this point, so the range check keeps
            // currentItem 0 from indexing an empty list; with one banner, position 0 shows its
            // title and describe.
            if (position in 0 until bannerList.size) {
                viewBinding.tvSubFeatureTitle.text = bannerList[position].title
                viewBinding.tvSubFeatureDescribe.text = bannerList[position].describe
            }
        }

        // With countdownMillis at 3000 the else branch runs: the close button stays hidden and a
        // 3000 ms timer ticking every 1000 ms reports completion to CountdownFinishedCallback.
        if (countdownMillis <= 0L) {
            countdownFinished = true
            viewBinding.viewStatus.visibility = View.GONE
            viewBinding.back.visibility = if (isShowCloseIcon) View.VISIBLE else View.GONE
        } else {
            viewBinding.back.visibility = View.GONE
            MyCountDownTimer(3000L, 1000L).start(CountdownFinishedCallback(this))
        }
        viewBinding.back.setOnClickListener(MultiClickListener(this, 2))
        viewBinding.tvVipInstructions.setOnClickListener(TargetClickListener(this, 1))
        viewBinding.tvBottomBtn.setOnClickListener(ViewClickDispatcher(this, 2))

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed;
        // ProductObserverBlock receives each uiState value.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect(ProductObserverBlock(this@MultiProductFragment))
        }

        // The loading dialog is shown before the request is sent; dismissLoading is the matching
        // call.
        showLoading()
        viewModel.requestProducts(source)
        // A non-blank PAGE_EXIT_DIALOG enables the retention dialog, built for the multi-product
        // scene, styled with memberNoticeStyle and wired to ExitDetainmentCallback before
        // BaseSubDialog.show receives it; a blank value switches exitDialogEnabled off instead.
        if (PaySdkManager.PAGE_EXIT_DIALOG.isNotBlank()) {
            // The null check keeps a recreated view from building a second dialog, since
            // exitDialog lives on the fragment, not the view.
            if (exitDialog == null) {
                exitDialog = VipExitDetainmentDialog.newInstance(
                    "multiple_product_page",
                    ExitDialogScene.MULTI
                )
                exitDialog?.themeStyle = memberNoticeStyle
                exitDialog?.exitCallback = ExitDetainmentCallback(this@MultiProductFragment, exitDialog)
                BaseSubDialog.show(exitDialog!!)
            }
        } else {
            exitDialogEnabled = false
        }
    }

    /**
     * Does nothing while exitDialog is null. With an exit product it shows the dialog under its
     * class simple name unless that dialog exists and is already showing; with none,
     * ShowExitCallback runs at once instead.
     */
    fun showExitDialog() {
        if (exitDialog != null) {
            val hostFragmentManager = requireActivity().supportFragmentManager
            val callBack = ShowExitCallback(this, 1)
            if (exitDialog!!.findExitProduct() != null) {
                if (exitDialog!!.dialog == null || exitDialog!!.dialog!!.isShowing.not()) {
                    exitDialog!!.show(
                        hostFragmentManager, VipExitDetainmentDialog::class.java.simpleName
                    )
                }
            } else {
                callBack.invoke()
            }
        }
    }

    /**
     * Maps the checked radio button to a channel code: rbWxPay 0, rbHonorPay 7, rbHuaWeiPay 5, and
     * anything else, including rbAliPay or nothing checked, 1; if several were checked, the first
     * match in this order wins.
     */
    fun selectedPayChannel(): Int {
        val payChannel = when {
            viewBinding.rbWxPay.isChecked -> 0
            viewBinding.rbHonorPay.isChecked -> 7
            viewBinding.rbHuaWeiPay.isChecked -> 5
            else -> 1
        }
        return payChannel
    }

    /**
     * Returns LinearLayoutManager because GridLayoutManager extends it. More than three products
     * scroll in one horizontal row; otherwise a grid is used: 3 products give 3 columns, 2 give 2,
     * and 1 or 0 also give 2.
     */
    fun createLayoutManager(data: List<ProductEntity>): LinearLayoutManager {
        val layoutManager = if (data.size > 3) LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        } else GridLayoutManager(
            context, if (data.size > 1) data.size.coerceAtMost(3) else 2
        )
        return layoutManager
    }

    /**
     * 按所选渠道拉起支付
     */
    fun doPay(productEntity: ProductEntity?, payChannel: Int) {
        // A product without a SKU for the channel, a null product, or no attached activity makes
        // this return without paying; both listeners receive the channel, product, fragment and
        // SKU.
        val sku = productEntity?.getPaySku(payChannel)
        if (sku != null) {
            activity?.let {
                PaySdk.pay(it,
                    sku,
                    payListener = PayListener(payChannel, productEntity, this, sku),
                    checkPreOrderListener = PreOrderListener(payChannel, productEntity, this, sku)
                )
            }
        }
    }

    /**
     * 若是未登录且要求购买必须先登录，则会唤起登录页面登录
     */
    fun onPayClick(productEntity: ProductEntity, payChannel: Int) {
        // With forced login and no user, the product and channel are parked in pendingEntity and
        // pendingPayChannel for after login. The built-in login screen launches only when onLogin
        // returns false; a null subCallback gives null == false, which is false, so nothing
        // launches, and true leaves login to the host.
        if (SubInitManager.isForceLoginPay()) {
            if (UserManager.isLogin()) {
                doPay(productEntity, payChannel)
            } else {
                pendingEntity = productEntity
                pendingPayChannel = payChannel
                if (subCallback?.onLogin(false) == false) {
                    val intent = Intent(context, ALiLoginActivity::class.java)
                    payLoginLauncher.launch(intent)
                }
            }
        } else {
            doPay(productEntity, payChannel)
        }
    }

    /**
     * Dismisses only a dialog that is showing; a dialog never created is ignored.
     */
    fun dismissLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * Reuses the existing dialog and creates one only when a context is available, so with no
     * context this does nothing; show is called only if the dialog is not already showing.
     */
    fun showLoading() {
        loadingDialog?.let { if (!it.isShowing) it.show() } ?: run {
            context?.let {
                loadingDialog = OaidCallback(it)
            }
            loadingDialog?.takeIf {
                !it.isShowing
            }?.show()
        }
    }

    /**
     * Restarts the button animation on every call: loads subButtonLottie unless themeConfig is
     * null, loops forever at 1.4 times speed, draws any font family as bold, and swaps the
     * animation's text for the given text through a SingleTextDelegate.
     */
    fun setButtonText(text: String) {

        themeConfig?.let { viewBinding.tvBottomBtn.setAnimation(it.subButtonLottie) }
        viewBinding.tvBottomBtn.repeatCount = LottieDrawable.INFINITE
        viewBinding.tvBottomBtn.speed = 1.4f
        viewBinding.tvBottomBtn.playAnimation()
        viewBinding.tvBottomBtn.setFontAssetDelegate(object : FontAssetDelegate() {
            override fun fetchFont(fontFamily: String): Typeface {
                return Typeface.DEFAULT_BOLD
            }
        })
        val textDelegate = SingleTextDelegate(viewBinding.tvBottomBtn)
        textDelegate.setText(text)
        viewBinding.tvBottomBtn.setTextDelegate(textDelegate)
    }
}

/**
 * true shows the error panel and hides the content, false the reverse; icon, retry background and
 * retry text colour come from the fragment's theme fields and are reapplied on every call.
 */
fun networkVisibility(currentVisible: Boolean, fragment: MultiProductFragment) {
    fragment.viewBinding.networkErrorBox.visibility = if (currentVisible) {
        View.VISIBLE
    } else View.GONE
    fragment.viewBinding.contentBox.visibility =
        if (currentVisible.not()) View.VISIBLE else View.GONE
    fragment.viewBinding.ivNetworkError.setImageDrawable(fragment.networkIcon)
    fragment.viewBinding.tvNetworkTry.background = fragment.networkButton
    //                                   无网络时要可关闭
    if (currentVisible && fragment.isShowCloseIcon) {
        fragment.viewBinding.back.visibility = View.VISIBLE
        fragment.countdownFinished = true
    }
    fragment.networkButtonText?.let {
        fragment.viewBinding.tvNetworkTry.setTextColor(it)
    }//重试
    // The retry listener is replaced on every call.
    fragment.viewBinding.tvNetworkTry.setOnClickListener(
        DelegatingClickListener(fragment, 2))
}

/**
 * Binds the selected product, or clears the purchase UI for null. A subscription gets the protocol
 * checkbox, a text with two links and an optional help icon, and a renewal price hint; a one-time
 * product gets one link. Both then set the buy button and badge from external and show only the
 * pay channels the product supports.
 */
fun bindProduct(fragment: MultiProductFragment, it: ProductEntity?) = it?.run {
    if (isSubProduct) {
        fragment.viewBinding.cbProtocol.visibility = View.VISIBLE
        val vipStr = "《" + fragment.getString(R.string.string_protocol_vip_service) + "》"
        val renewalStr: String = "《" + fragment.getString(R.string.string_protocol_renewal) + "》"
        val protocolStr: String = fragment.getString(R.string.string_protocol, vipStr, renewalStr) + " 。"
        val stringBuilder = SpannableString(protocolStr)
        // indexOf finds the first occurrence of each wrapped title in the formatted text, and the
        // link spans cover exactly those ranges.
        val servicePosition = protocolStr.indexOf(vipStr)
        val renewalPosition = protocolStr.indexOf(renewalStr)
        // protocolStr always ends with " 。", so the last two characters are the space and the full
        // stop; in a 40-character string the help spans cover 38 to 40 and the icon is drawn over
        // them.
        val endPosition = protocolStr.length - 2
        val servicePositionSpan = VipServiceProtocolSpan(
            fragment, fragment.subLinkSpanColor, 0
        )
        val renewalSpan = VipRenewalProtocolSpan(fragment, fragment.subLinkSpanColor)
        val cancelSpan = RenewalHelpSpan(fragment)
        var imageSpan: CenteredImageSpan? = null
        val drawable = fragment.autoRenewalHelpIcon
        // The help icon and its click span are added only with a context and a help drawable;
        // otherwise the text ends with the plain " 。".
        if (fragment.context != null && drawable != null) {
            imageSpan = CenteredImageSpan(drawable)
        }
        stringBuilder.setSpan(
            servicePositionSpan,
            servicePosition,
            servicePosition + vipStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringBuilder.setSpan(
            renewalSpan,
            renewalPosition,
            renewalPosition + renewalStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (imageSpan != null) {
            stringBuilder.setSpan(
                cancelSpan, endPosition, endPosition + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            stringBuilder.setSpan(
                imageSpan, endPosition, endPosition + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // A transparent highlight hides the tap colour on links, and LinkMovementMethod is what
        // makes the clickable spans react to touches.
        fragment.viewBinding.tvProtocol.highlightColor =
            ContextCompat.getColor(fragment.viewBinding.tvProtocol.context, R.color.transparent)
        fragment.viewBinding.tvProtocol.text = stringBuilder
        fragment.viewBinding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        // Divides subscribePrice by 100 for display; division by 100 always gives a terminating
        // decimal, so divide without a scale cannot throw here, and 1850 becomes 18.5.
        val salePrice = BigDecimal.valueOf(sku.subscribePrice)

        val renewalPrice = salePrice.divide(BigDecimal(100)).toPlainString()
        fragment.viewBinding.tvRenewalHint.run {
            visibility = View.VISIBLE
            text = fragment.getString(R.string.string_renewal_hint, renewalPrice, renewalPeriod)
        }
    } else {
        fragment.viewBinding.cbProtocol.visibility = View.GONE
        fragment.context?.let {
            val vipStr =
                "《" + fragment.getString(R.string.string_protocol_vip_service) + "》"
            val protocolStr = fragment.getString(R.string.sub_once_time_info, vipStr)
            val stringBuilder = SpannableString(protocolStr)
            val protocolPosition = protocolStr.indexOf(vipStr)
            val protocolPositionSpan = AgreementLinkSpan(
                fragment,
                fragment.subLinkSpanColor,
                0
            )
            stringBuilder.setSpan(
                protocolPositionSpan,
                protocolPosition,
                protocolPosition + vipStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            fragment.viewBinding.tvProtocol.highlightColor =
                ContextCompat.getColor(it, R.color.transparent)
            fragment.viewBinding.tvProtocol.text = stringBuilder
            fragment.viewBinding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        }

        // 不可见但保留占位
        fragment.viewBinding.tvRenewalHint.visibility = View.INVISIBLE
    }

    // A blank btnText falls back to the default buy text and a null or blank btnTag hides the
    // badge; with no external data both defaults apply.
    external?.let { skuExternal ->
        fragment.setButtonText(
            skuExternal.btnText.ifBlank {
                fragment.getString(R.string.string_sub_at_once)
            }
        )
        val buttonBadge = skuExternal.btnTag

        fragment.viewBinding.subButtonBadge.run {
            if (buttonBadge.isNullOrBlank()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = skuExternal.btnTag
            }
        }

    } ?: run {
        fragment.setButtonText(fragment.getString(R.string.string_sub_at_once))
        fragment.viewBinding.subButtonBadge.visibility = View.GONE
    }
    // All four channel buttons are hidden first, then rbAliPay, rbHuaWeiPay and rbHonorPay show
    // when supportPayChannel contains 1, 5 or 7; rbGap shows for more than one channel, so [1, 5]
    // shows it and [1] hides it.
    fragment.viewBinding.rgPayWay.visibility = View.VISIBLE
    PaySdkManager.getSkuTag(this.sku, RetailerId.DEFAULT)
    fragment.viewBinding.rbWxPay.visibility = View.GONE

    fragment.viewBinding.rbAliPay.visibility = View.GONE
    fragment.viewBinding.rbHuaWeiPay.visibility = View.GONE
    fragment.viewBinding.rbHonorPay.visibility = View.GONE

    fragment.viewBinding.rbAliPay.visibility =
        if (this.supportPayChannel().contains(1)) View.VISIBLE else View.GONE

    fragment.viewBinding.rbHuaWeiPay.visibility =
        if (this.supportPayChannel().contains(5)) View.VISIBLE else View.GONE

    fragment.viewBinding.rbHonorPay.visibility =
        if (this.supportPayChannel().contains(7)) View.VISIBLE else View.GONE

    fragment.viewBinding.rbGap.visibility =
        if (this.supportPayChannel().size>1) View.VISIBLE else View.GONE

    // Checked states come from the product's default flags; for a subscription rbWxPay stays
    // hidden and its checked state is left untouched.
    fragment.viewBinding.rbAliPay.isChecked = this.isDefaultSelectedZhiFuBaoPay
    fragment.viewBinding.rbHuaWeiPay.isChecked = this.isDefaultSelectedHuaWeiPay
    fragment.viewBinding.rbHonorPay.isChecked = this.isDefaultSelectedHonorPay

    // Only one-time products can show rbWxPay, channel 0; subscriptions also hide rbGap,
    // overriding the count above.
    if (isSubProduct.not()) {
        fragment.viewBinding.rbWxPay.run {
            visibility = if (supportPayChannel().contains(0)) View.VISIBLE else View.GONE
            isChecked = isDefaultSelectedWxPay
        }
    } else {
        fragment.viewBinding.rbWxPay.visibility = View.GONE
        fragment.viewBinding.rbGap.visibility = View.GONE
    }
} ?: run {
    // Runs only for a null product, since the first block ends in Unit rather than null; hint,
    // badge and pay group are hidden and the button loops its animation with empty text.
    fragment.viewBinding.tvRenewalHint.visibility = View.GONE
    fragment.setButtonText("")
    fragment.viewBinding.subButtonBadge.visibility = View.GONE
    fragment.viewBinding.rgPayWay.visibility = View.GONE
}

/**
 * Picks the success dialog by product type: subscriptions get AutoRenewalVipBuySuccessDialog with
 * PaySuccessCallback, others ForeverVipBuySuccessDialog with ForeverPaySuccessCallback; both use
 * subSuccessStyle and the child fragment manager, so they belong to this fragment.
 */
fun showPurchaseSuccess(fragment: MultiProductFragment,it: ProductEntity) {
    if (it.isSubProduct) {
        val dialog =
            AutoRenewalVipBuySuccessDialog.newInstance()
        dialog.setThemeStyle(fragment.subSuccessStyle)
        dialog.showDialog(
            fragment.childFragmentManager, PaySuccessCallback(
                fragment,
                it
            )
        )
    } else {
        ForeverVipBuySuccessDialog.newInstance()
            .apply { setThemeStyle(fragment.subSuccessStyle) }
            .showDialog(fragment.childFragmentManager, ForeverPaySuccessCallback(fragment, it))
    }
}
