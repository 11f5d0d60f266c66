/*
 * Runs a subscription purchase page on top of SubBaseMultiFragment. onCreateView inflates the
 * layout and builds the binding by hand. onViewCreated then starts the banner carousel, the
 * four-column feature grid and the gradient text. After that the page reacts to base-class
 * callbacks: data fetch results, product selection, payment, and a login flow that either finishes
 * the activity for a VIP user or calls continuePayAfterLogin. The nullable binding and the lazily
 * built loading dialog are shared across these callbacks; the dialog is shown before slow work and
 * dismissed by whichever callback ends it. The pay channel is 5 when PaySdkManager's support check
 * passes and 1 otherwise, and the renewal layout appears only for channel 5 subscription products.
 */
package app.subscribe

import login.LoginHelper as LoginManager

import price.PriceFormatter as PriceUtils

import databinding.FragmentHuaweiVipBinding

import adapter.BannerAdapter
import adapter.FeatureAdapter
import adapter.ProductAdapter

import dialog.PaySuccessDialog
import com.base.subscribe.module.product.dialog.AutoRenewalNoticeDialog as RenewalInfoDialog
import dialog.RenewalProtocolDialog

import dialog.LoadingDialog

import login.LoginEventListener as LoginCallback

import app.span.CenteredImageSpan

import com.base.subscribe.UserManager as UserRepository
import data.VipData

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import com.base.subscribe.PaySdkManager
import com.base.subscribe.UserManager
import com.base.subscribe.base.SubBaseMultiFragment
import com.base.subscribe.base.SubBasePaySuccessDialog
import com.base.subscribe.base.SubBaseProtocolDialog
import com.base.subscribe.base.adapter.SubBaseProductAdapter
import com.base.subscribe.base.dialog.SubBaseRetainDialog
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.SkuDataHolder
import com.base.subscribe.utils.SubSpannableUtil
import com.base.subscribe.widget.StatusBar
import com.bumptech.glide.Glide
import com.callaren.phonelogin.PhoneLoginHelper
import com.lib.banner.BannerDriver
import com.lib.banner.indictor.BannerIndicator
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.entity.User

import app.R

import ESSE.ColorClickableSpan as ColorClickSpan

import app.home.AppLinks.Starter.Companion as WebPage

import kotlinx.coroutines.launch

import utils.Toasts as ToastUtils

class SubscribeFragment : SubBaseMultiFragment() {

    /**
     * Stays null until onCreateView assigns it, and every use goes through ?. so callbacks that
     * run before that do nothing instead of crashing.
     */
    var binding: FragmentHuaweiVipBinding? = null
    /**
     * The dialog is built on first .value access and needs an attached activity, because
     * requireActivity throws otherwise. Reading .value in a dismiss path creates the dialog if it
     * was never shown.
     */
    private val loadingDialogLazy = lazy { LoadingDialog(requireActivity(), false) }

    companion object {
        const val placeholder = 0

        /** Posted once [view] is laid out (ThirdActionRunnable kind 4): its gradient text. */
        @JvmStatic
        fun refreshView(view: View?) = applyGradient(view as? TextView)

        /**
         * Puts a horizontal shader on the TextView's paint, so the drawn glyphs take their color
         * from their x position rather than the text color. Before layout, width or height is 0
         * and the call leaves the view unchanged, which is why callers post it. Example: with a
         * width of 300, the gradient runs from x=0 to x=300, and CLAMP holds the end colors beyond
         * that range.
         */
        @JvmStatic
        fun applyGradient(view: TextView?) {
            view?.let {
                val width: Int = it.getWidth()
                val height: Int = it.getHeight()
                if (width > 0 && height > 0) {
                    val startColor: Int =
                        Color.parseColor("#BFA79A") // 左侧颜色
                    val endColor: Int =
                        Color.parseColor("#E5E3E1")     // 右侧颜色
                    val gradient: LinearGradient = LinearGradient(
                        0f, 0f,                            // 起始点 (左上角)
                        width.toFloat(), 0f,               // 结束点 (右上角)
                        startColor,                       // 起始颜色
                        endColor,                         // 结束颜色
                        Shader.TileMode.CLAMP             // 渐变模式
                    )
                    it.getPaint().setShader(gradient)
                    it.invalidate() // 更新 TextView
                }
            }
        }
    }

    /**
     * Returns early when there is no binding or no selected product. Otherwise it rebuilds the
     * tappable agreement text below the products: a subscription product gets user-agreement and
     * service-terms links, a styled price and period passage and a trailing info icon, while any
     * other product gets a single service-terms link.
     */
    fun updateAgreementText() {
        val curSelectedProduct = getCurSelectedProduct()
        val renewalText = binding?.renewalText ?: return
        val product = curSelectedProduct ?: return
        // INVISIBLE rather than GONE keeps the checkbox's space, so the layout does not shift when
        // switching between subscription and one-time products.
        binding?.subRenewalCheckBox?.visibility = if (product.isSubProduct) View.VISIBLE else View.INVISIBLE
        val serviceTerms = "《${getString(app.R.string.service_terms)}》"      // 《服务协议》
        val userAgreement = "《${getString(app.R.string.user_agreement)}》"     // 《用户协议》

        if (product.isSubProduct) {
            // The subscribe price is passed as a string through PriceUtils.changeF2Y, and the
            // result is used both in the full agreement text and in the separate price passage
            // located below.
            val price = PriceUtils.changeF2Y(product.sku.subscribePrice.toString())
            val agreementText = getString(
                app.R.string.renewal_agreement,
                userAgreement,
                serviceTerms,
                price,
                product.renewalPeriod
            )
            val vipServiceText = getString(
                app.R.string.renewal_price,
                price,
                product.renewalPeriod
            )
            val spannable = SpannableString(agreementText)
            // indexOf returns -1 if the formatted template lacks a piece, and setSpan with a
            // negative start throws. The string resources must therefore contain both bracketed
            // titles and the exact renewal_price text. Only the first occurrence of each piece
            // gets a span.
            val serviceStart = agreementText.indexOf(serviceTerms)
            val userStart = agreementText.indexOf(userAgreement)
            val vipStart = agreementText.indexOf(vipServiceText)
            val serviceSpan = OpenServiceTermsSpan()
            val userSpan = OpenUserAgreementSpan()
            val vipSpan = PlainClickSpan()
            // When the fragment is detached, context is null and both the icon span and the dialog
            // span are skipped.
            val imageSpan = context?.let {
                CenteredImageSpan(
                    it.resources.getDrawable(app.R.drawable.ic_renewal_info)
                )
            }
            spannable.setSpan(serviceSpan, serviceStart, serviceStart + serviceTerms.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(userSpan, userStart, userStart + userAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(vipSpan, vipStart, vipStart + vipServiceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (imageSpan != null) {
                // The icon replaces the last character of the agreement text. For example, if the
                // text is 40 characters long, the span covers index 39 to 40, so the template must
                // end with a character meant to be covered.
                spannable.setSpan(imageSpan, agreementText.length - 1, agreementText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                spannable.setSpan(ProtocolDialogSpan(renewalText), spannable.length - 1, spannable.length - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
            // highlightColor is the background LinkMovementMethod draws under a span while it is
            // pressed.
            renewalText.highlightColor = ContextCompat.getColor(renewalText.context, 2131034139)
            renewalText.text = spannable
            // Without LinkMovementMethod the TextView does not route taps to
            // ClickableSpan.onClick, so none of the links would respond.
            renewalText.movementMethod = LinkMovementMethod.getInstance()
        } else {
            // 非自动续费商品
            val autoRenewText = getString(app.R.string.non_renewal_agreement, serviceTerms)
            val spannable = SpannableString(autoRenewText)
            val start = autoRenewText.indexOf(serviceTerms)
            val autoRenewSpan = OpenAutoRenewTermsSpan()
            spannable.setSpan(autoRenewSpan, start, start + serviceTerms.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            renewalText.text = spannable
            renewalText.highlightColor = ContextCompat.getColor(renewalText.context, 2131034139)
            renewalText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Built with "#FFFFFF" for the price passage. Its onClick is empty, so tapping that passage
     * opens nothing.
     */
    class PlainClickSpan : ColorClickSpan("#FFFFFF") {

        override fun onClick(widget: View) {

        }
    }

    /**
     * Opens RenewalInfoDialog using the context of the TextView given at construction, not the
     * widget passed to onClick.
     */
    class ProtocolDialogSpan(
        private val view: AppCompatTextView
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            val context = view.context
            RenewalInfoDialog(context).show()
        }
    }

    /**
     * Opens the service terms through WebPage.start with a Bundle carrying the title and url
     * strings from resources under the keys "title" and "url". Nothing happens if the widget has
     * no context.
     */
    class OpenServiceTermsSpan : ColorClickSpan("#2782FF") {
        override fun onClick(widget: View) {
            // 打开服务条款
            widget.context?.let {
                val bundle = Bundle()
                bundle.putString("title", it.getString(app.R.string.service_terms))
                bundle.putString("url", it.getString(app.R.string.service_terms_url))
                WebPage
                    .start(it, bundle)
            }
        }
    }

    /**
     * Same flow as the service terms span, but with the user agreement title and URL resources.
     */
    class OpenUserAgreementSpan : ColorClickSpan("#2782FF") {

        override fun onClick(widget: View) {
            widget.context?.let {
                val bundle: Bundle = Bundle()
                bundle.putString("title", it.getString(app.R.string.user_agreement))
                bundle.putString("url", it.getString(app.R.string.user_agreement_url))
                WebPage
                    .start(it, bundle)
            }
        }
    }

    /**
     * Used for non-subscription products. It sends the same service terms title and URL as
     * OpenServiceTermsSpan, since R here is app.R imported directly.
     */
    class OpenAutoRenewTermsSpan : ColorClickSpan("#2782FF") {


        override fun onClick(widget: View) {
            widget.context?.let {
                val bundle: Bundle = Bundle()
                bundle.putString("title", it.getString(R.string.service_terms))
                bundle.putString("url", it.getString(R.string.service_terms_url))
                WebPage
                    .start(it, bundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCloseDownTime(0)
    }

    /**
     * Always true, so the base class is told to use locally held data for this page.
     */
    override val isUseLocalData: Boolean
        get() {
            return true
        }

    override fun onBindPage(): String? {
        // This page key must match the "page1" passed to SkuDataHolder.isLocalMultiHadData in
        // onViewCreated, or the loading-dialog check would test another page's data.
        return "page1"
    }

    /**
     * Returning null supplies no retain dialog to the base class.
     */
    override fun createExitRetainDialog(): SubBaseRetainDialog? {
        return null
    }

    /**
     * Every lookup runs, so a layout missing any of these ids fails here with the resource name in
     * the message, even for views that are not stored afterward. Only the views passed to the
     * binding constructor below are kept.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root: View = inflater.inflate(R.layout.fragment_huawei_vip, container, false)

        // findChildViewById searches the descendants of root. A null result throws immediately, so
        // the !! after each call never fires.
        fun <T : View> View.bindView(id: Int): T? {
            return ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
        }

        val payNowBtn: TextView = root.bindView(R.id.payNowBtn)!!
        val proBg: LinearLayoutCompat = root.bindView(R.id.proBg)!!
        val proLeft1: ImageView = root.bindView(R.id.proLeft1)!!
        val proLeft2: ImageView = root.bindView(R.id.proLeft2)!!
        val proRight1: ImageView = root.bindView(R.id.proRight1)!!
        val proRight2: ImageView = root.bindView(R.id.proRight2)!!
        val proText1: AppCompatImageView = root.bindView(R.id.proText1)!!
        val proText2: AppCompatTextView = root.bindView(R.id.proText2)!!
        val proText3: AppCompatTextView = root.bindView(R.id.proText3)!!
        val proText4: AppCompatTextView = root.bindView(R.id.proText4)!!
        val bannerPager: ViewPager2 = root.bindView(R.id.bannerPager)!!
        val bannerIndicator: BannerIndicator = root.bindView(R.id.bannerIndicator)!!
        val bannerImg1: ImageView = root.bindView(R.id.bannerImg1)!!
        val bannerImg2: ImageView = root.bindView(R.id.bannerImg2)!!
        val bottomBar: LinearLayout = root.bindView(R.id.bottomBar)!!
        val productList: RecyclerView = root.bindView(R.id.productList)!!
        val loadingView: View = root.bindView(R.id.loadingView)!!
        val recyclerView: RecyclerView = root.bindView(R.id.recyclerView)!!
        val subRenewalCheckBox: AppCompatCheckBox = root.bindView(R.id.subRenewalCheckBox)!!
        val statusBarHeight: StatusBar = root.bindView(R.id.statusBarHeight)!!
        val renewalLayout: AppCompatTextView = root.bindView(R.id.renewalLayout)!!
        val srIcon1: ImageView = root.bindView(R.id.srIcon1)!!
        val srIcon2: ImageView = root.bindView(R.id.srIcon2)!!
        val srIcon3: ImageView = root.bindView(R.id.srIcon3)!!
        val srIcon4: ImageView = root.bindView(R.id.srIcon4)!!
        val srText1Title: TextView = root.bindView(R.id.srText1Title)!!
        val srText1SubTitle: TextView = root.bindView(R.id.srText1SubTitle)!!
        val srText2Title: TextView = root.bindView(R.id.srText2Title)!!
        val srText2SubTitle: TextView = root.bindView(R.id.srText2SubTitle)!!
        val srText3Title: TextView = root.bindView(R.id.srText3Title)!!
        val srText3SubTitle: TextView = root.bindView(R.id.srText3SubTitle)!!
        val srText4Title: TextView = root.bindView(R.id.srText4Title)!!
        val srText4SubTitle: TextView = root.bindView(R.id.srText4SubTitle)!!
        val renewalText: AppCompatTextView = root.bindView(R.id.renewalText)!!
        val renewalRestoreBtn: TextView = root.bindView(R.id.renewalRestoreBtn)!!

        // The arguments must follow the binding constructor's parameter order exactly. The cast
        // throws ClassCastException if the layout root is not a ConstraintLayout.
        binding = FragmentHuaweiVipBinding(
            root as ConstraintLayout,
            payNowBtn,
            bannerPager,
            bannerIndicator,
            bannerImg1,
            bannerImg2,
            bottomBar,
            productList,
            subRenewalCheckBox,
            renewalLayout,
            renewalText,
            renewalRestoreBtn
        )

        return root
    }

    override fun onFetchDataFailed() {
        // Only hides the loading dialog. No retry or error message is started here.
        loadingDialogLazy.value.dismiss()
    }

    /**
     * Hides the loader, then shows renewalLayout only when a product is selected, its sku has
     * payChannel 5 and it is a subscription. For example, a channel-1 product or a one-time
     * product hides it with GONE. The agreement text is rebuilt afterward.
     */
    override fun onFetchDataSuccess() {
        loadingDialogLazy.value.dismiss()
        // 更新续费布局可见性
        binding?.renewalLayout?.let {
            val curSelectedProduct = getCurSelectedProduct()
            it.visibility =
                if (curSelectedProduct != null && curSelectedProduct.sku?.payChannel == 5 && curSelectedProduct.isSubProduct) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
        updateAgreementText()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader is shown only when no local data exists yet for "page1". The isShowing check
        // avoids calling show twice on the same dialog.
        if (!SkuDataHolder.isLocalMultiHadData("page1")) {
            if (!loadingDialogLazy.value.isShowing) {
                loadingDialogLazy.value.show()
            }
        }
        binding?.bgImage?.let { imageView ->
            Glide.with(imageView.context)
                .load(R.drawable.img_bg_2)
                .into(imageView)
        }
        // 配置 Banner
        binding?.bannerPager?.let { pager ->
            pager.setAdapter(BannerAdapter(VipData.iconResIds))
            // Binding the driver to this fragment's lifecycle ties the carousel's auto-scroll to
            // the fragment being active; start begins it.
            val bannerDriver = BannerDriver(pager)
            bannerDriver.setIndicator(binding?.bannerIndicator)
            bannerDriver.bindLifecycle(this)
            bannerDriver.start()
        }
        binding?.productList?.let { psList ->
            psList.layoutManager = GridLayoutManager(psList.context, 4, GridLayoutManager.VERTICAL, false)
            psList.adapter = FeatureAdapter(VipData.vipFeatures)
            // 添加网格间距
            val spacing = psList.context.resources.getDimensionPixelSize(R.dimen.ms_tp_btn_height)
            psList.addItemDecoration(SpacingItemDecoration(spacing))
        }
        binding?.bottomImage?.let { imageView ->
            Glide.with(imageView.context)
                .load(R.drawable.img_bg_1)
                .into(imageView)
        }
        // 视图完成布局后再设置渐变文字
        binding?.headerView?.post { applyGradient(binding?.headerView as? TextView) }
        binding?.footerView?.post { applyGradient(binding?.footerView as? TextView) }
        binding?.bottomBar?.post { applyGradient(binding?.bottomBar as? TextView) }
    }

    /**
     * Computes per-item gaps from the adapter position alone. With spacing 40 and 4 columns:
     * column 0 gets left 0 and right 30, columns 1 and 2 get left 10 and right 30, column 3 gets
     * left 10 and right 0. The gap between adjacent items is 30+10=40.
     */
    class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        private val spanCount: Int = 4 // 网格列数

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // During removal this can be RecyclerView.NO_POSITION (-1). In Kotlin, -1 % 4 is -1,
            // so such a view takes the middle-column offsets and no top offset.
            val position: Int = parent.getChildAdapterPosition(view)

            // 计算当前 item 是第几列
            val column: Int = position % spanCount

            // 设置间距
            if (column == 0) {
                // 最左边的 item
                outRect.left = 0
                outRect.right = spacing * (spanCount - 1) / spanCount
            } else if (column == spanCount - 1) {
                // 最右边的 item
                outRect.left = spacing / spanCount
                outRect.right = 0
            } else {
                // 中间的 item
                outRect.left = spacing / spanCount
                outRect.right = spacing * (spanCount - 1) / spanCount
            }

            // 设置垂直间距
            if (position >= spanCount) {
                // Only rows after the first get a top gap, so the grid starts flush with its top
                // edge. For example, with 4 columns, position 4 is the first item that gets one.
                outRect.top = spacing
            }
        }
    }

    override fun onPayFailed(code: Int, message: String) {
        // Adds nothing to the base handling of payment failures.
        super.onPayFailed(code, message)
    }

    override fun setDeleteLineText(sourceString: String): CharSequence? {
        // The base class receives whatever SubSpannableUtil.addDeleteLine builds from the source
        // string with "&" as its second argument.
        return SubSpannableUtil.addDeleteLine(sourceString, "&")
    }

    override fun createRenewalProtocolDialog(): SubBaseProtocolDialog? {
        // The dialog captures the product selected at call time, which may be null if none is
        // selected.
        return RenewalProtocolDialog(getCurSelectedProduct())
    }

    /**
     * Applies the same visibility rule as onFetchDataSuccess, but to the product passed in. Here
     * the sku is read without a null-safe call.
     */
    override fun onProductSelectChanged(product: ProductEntity, lastProductIndex: Int) {
        // 根据选中的商品更新续费布局和协议文本
        binding?.renewalLayout?.let {
            it.visibility = if (product.sku.payChannel == 5 && product.isSubProduct) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        updateAgreementText()
    }

    override fun onPaySuccess(currentProduct: ProductEntity) {
        super.onPaySuccess(currentProduct)
    }

    /**
     * Does nothing if the fragment has no activity. Otherwise it passes PaySdkManager's support
     * flag to LoginManager, then starts login with a callback that handles two routes: a request
     * to log in through PaySdkManager, or LoginManager's own success or error events.
     */
    override fun onLogin() {
        activity?.let { act ->
            PaySdkManager.isSupportHuaweiPay().let {
                LoginManager.setHuaweiPaySupported(it)
            }
            LoginManager.login(act, object : LoginCallback() {
                // Closes the phone login page and shows the loader before the PaySdkManager login.
                // The loader is dismissed in onError, and in onSuccess only once
                // UserManager.updateUserInfo reports back.
                override fun onHuaweiLoginRequested(type: String) {
                    val activity = this@SubscribeFragment.activity
                    if (activity != null) {
                        PhoneLoginHelper.closeLoginPage() // 关闭登录页
                        if (!loadingDialogLazy.value.isShowing) {
                            loadingDialogLazy.value.show()
                        }
                        PaySdkManager.loginHuaWei(
                            activity,
                            object : LoginListener {
                                override fun onError(code: Int, messageInfo: String, message: String) {
                                    loadingDialogLazy.value.dismiss()
                                    showToast(app.R.string.login_failed)
                                }

                                override fun onStart() {
                                }

                                override fun onSuccess(user: User?) {
                                    PaySdk.onLoginSuccess()
                                    UserManager.updateUserInfo(user) { _ ->
                                        ToastUtils.showLongResource(R.string.login_success)
                                        // The VIP decision uses the user object handed to
                                        // onSuccess, not a fresh query. A null user counts as not
                                        // VIP and continues to payment.
                                        val vip = user?.isVip == true
                                        loadingDialogLazy.value.dismiss()
                                        if (vip) {
                                            showToast(app.R.string.already_vip)
                                            // An existing VIP has nothing to buy, so the hosting
                                            // activity is closed after the toast.
                                            activity.finish()
                                        } else {
                                            continuePayAfterLogin()
                                        }
                                    }
                                }
                            })
                    }
                }

                // A "one_key_login" failure always shows its own toast and stops. Other failures
                // are matched on code and reason joined with "_": for example, code "401" with
                // reason "H4002" forms "401_H4002" and selects login_error_401. Any unlisted pair
                // falls back to login_failed.
                override fun onEventError(
                    type: String,
                    code: String,
                    reason: String,
                    msg: String
                ) {
                    super.onEventError(type, code, reason, msg)
                    val isLogin = type == "one_key_login"
                    if (isLogin) {
                        showToast(app.R.string.one_key_login_failed)
                        return
                    }
                    when ("${code}_${reason}") {
                        "-1_net_err" -> {
                            showToast(app.R.string.network_error)
                        }

                        "401_H4002" -> {
                            showToast(app.R.string.login_error_401)
                        }

                        "300_H3017" -> {
                            showToast(app.R.string.login_error_300)
                        }

                        else -> {
                            showToast(app.R.string.login_failed)
                        }
                    }

                }

                // The work runs in lifecycleScope, which is cancelled when the fragment is
                // destroyed, so the VIP check and any finish or pay step are skipped if that
                // happens first. A null result from queryUser counts as not VIP.
                override fun onLoginSuccess(type: String) {
                    super.onLoginSuccess(type)
                    lifecycleScope.launch {
                        ToastUtils.showLongResource(R.string.login_success)
                        val vip = UserRepository.queryUser()?.isVip ?: false
                        loadingDialogLazy.value.dismiss()
                        if (vip) {
                            showToast(app.R.string.already_vip)
                            // Finishes the activity captured when onLogin began.
                            act.finish()
                        } else {
                            continuePayAfterLogin()
                        }
                    }
                }
            })
        }
    }


    override fun payChanelConfig(): PayChanelConfig {
        // The config holds exactly one channel: 5 when the support check passes, otherwise 1.
        // getPayChannel applies the same rule, so the two must change together.
        val payChanel =
            if (PaySdkManager.isSupportHuaweiPay()) 5 else 1
        return PayChanelConfig(
            listOf(payChanel)
        )
    }

    override fun createSubAdapter(): SubBaseProductAdapter {
        return ProductAdapter()
    }

    override fun createSubSuccessDialog(): SubBasePaySuccessDialog? {
        return PaySuccessDialog()
    }

    /**
     * Mirrors payChanelConfig. The payChannel == 5 checks for renewalLayout only match when this
     * returns 5.
     */
    override fun getPayChannel(): Int {
        return if (PaySdkManager.isSupportHuaweiPay()) {
            5
        } else {
            1
        }
    }

    /**
     * Does nothing once the fragment is detached and context is null, so late login or pay
     * callbacks cannot crash on a missing context.
     */
    fun showToast(msgRes: Int) {
        val ctx = context
        ctx?.let {
            Toast.makeText(it, msgRes, Toast.LENGTH_SHORT).show()
        }
    }


}
