/*
 * Shows a subscription offer dialog with a struck-through original price, a current price, a
 * feature list, renewal terms, protocol links and subscribe buttons. onCreate reads the look from
 * the SubExitDialog theme style into fields. onCreateView inflates the binding. onViewCreated then
 * pushes those fields onto the views, formats the prices of the inherited productEntity and sets
 * the click handlers. newInstance builds the dialog: it stores the payment channel config in
 * ExitPayChanelHolder, which payChanelConfig reads back, and passes the source string through the
 * arguments.
 */
package com.base.subscribe.module.product.dialog

import ESSE.AgreementLinkSpan
import ESSE.PayOrCountdownCallback
import agreement.AgreementDialog
import common.ExitPayChanelHolder
import common.FeatureAdapter
import common.FragmentVipExitDetainmentDialogBinding
import common.GridSpaceDecoration
import common.LinearSpaceDecoration
import common.LogUtils
import common.ServiceLinkSpan
import common.SpaceDecorationBuilder
import ESSE.UiUtils
import ESSE.VipServiceProtocolSpan

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.TextDelegate
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.dialog.BaseSubDialog

import kotlinx.coroutines.launch

import java.math.BigDecimal
import java.math.RoundingMode

/**
 *  名称：退订挽留弹窗
 */
class VipExitDetainmentDialog : BaseSubDialog() {

    /**
     * Icons shown beside the feature title. onCreate sets them from the theme and falls back to a
     * plain white drawable when the theme has none.
     */
    private var featureLeftIcon: Drawable? = null
    private var featureRightIcon: Drawable? = null
    /**
     * Created on the first onViewCreated and then kept, so a recreated view reuses it with the
     * item color and text size captured at that time.
     */
    private var featureAdapter: FeatureAdapter? = null
    /**
     * Assigned in onCreateView. Any read through binding before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FragmentVipExitDetainmentDialogBinding
    private var topBackground: Drawable? = null
    private var protocolBackground: Drawable? = null
    private var agreeButtonBackground: Drawable? = null
    private var adButtonBackground: Drawable? = null
    private var priceBackground: Drawable? = null
    private var adSubButtonBackground: Drawable? = null
    /**
     * Items handed to featureAdapter. Its size decides in onViewCreated whether the list uses a
     * grid or a horizontal row.
     */
    private val featureList = ArrayList<String>()
    private var noticeStyle = R.style.MemberNoticeDialog
    /**
     * Theme style whose SubExitDialogTheme attributes are read in onCreate.
     */
    private val subExitStyle = R.style.SubExitDialog
    private val title = ""
    private val subTitle = ""
    private var contentBackgroundColor = Color.WHITE
    /**
     * -1 means not yet set. onCreate fills this from the theme only while it is still -1.
     */
    private var titleColor = -1
    /**
     * Pixel size from the theme, or -1 when the attribute is absent. titleTextUnit holds the unit
     * the theme declared it in.
     */
    private var titleTextSize = -1
    private var titleTextUnit = -1
    private var subTitleColor = -1
    private var subTitleTextSize = -1
    private var subTitleTextUnit = -1
    private var originalPriceColor = Color.BLACK
    private var priceTagColor = Color.BLACK
    private var priceColor = Color.BLACK
    private var showFeature = true
    private var featureTitleColor = Color.BLACK
    private var featureItemColor = Color.BLACK
    private var featureItemTextSize = -1
    private var featureItemTextUnit = -1
    private var renewalTextColor = Color.BLACK
    private var subLinkColor = 0xFF0660FC.toInt()
    private var subProtocolTextColor = 0xFF7E7975.toInt()
    /**
     * Read from the theme in onCreate, and left empty when the attribute is missing.
     */
    var vipServiceProtocol = ""
    var vipRenewalProtocol = ""
    /**
     * Lottie asset played by the subscribe button. onCreate replaces it only when the theme names
     * another asset.
     */
    private var subButtonLottie = "lottie_sub_vip_blue_botton.json"
    private var adSubButtonTextColor = Color.BLACK
    private var adButtonTextColor = Color.BLACK
    /**
     * Taken from the theme only while still blank.
     */
    private var adButtonText = ""
    private var adLimitTextColor = Color.BLACK
    private var adLimitText = ""
    /**
     * Filled from the "source" argument that newInstance puts in the Bundle, so the value survives
     * recreation of the dialog.
     */
    var source: String = ""

    override fun getPageName(): String = PaySdkManager.PAGE_EXIT_DIALOG
    /**
     * The config returned here is the one the latest newInstance call stored in the holder.
     */
    override fun payChanelConfig(): PayChanelConfig = ExitPayChanelHolder.payChanelConfig


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.log(TAG, "onCreate")
        // With no arguments, source stays an empty string.
        arguments?.let {
            this.source = it.getString("source", "") ?: ""
        }
        //样式属性
        context?.theme?.obtainStyledAttributes(subExitStyle, R.styleable.SubExitDialogTheme)?.apply {
            val cancelIcon = getDrawable(R.styleable.SubExitDialogTheme_closeIcon)
                ?: AppCompatResources.getDrawable(context!!, R.drawable.sub_vip_mult_close)


            // Each read below uses its stated fallback when the theme lacks the attribute. When
            // context is null the whole block is skipped and the field defaults stay. The
            // TypedArray is recycled once the block ends.
            contentBackgroundColor =
                getColor(R.styleable.SubExitDialogTheme_contentBackground, Color.WHITE)
            topBackground = getDrawable(R.styleable.SubExitDialogTheme_topBackground) ?: ColorDrawable(Color.WHITE)
            if (titleColor == -1)
                titleColor =
                    getColor(R.styleable.SubExitDialogTheme_titleColor, Color.BLACK)
            if (titleTextSize == -1) {
                titleTextSize =
                    getDimensionPixelSize(R.styleable.SubExitDialogTheme_titleTextSize, -1)
                // peekValue returns null for a missing attribute, and the != -1 check confirms the
                // attribute exists. complexUnit gives the unit the size was written in, such as sp
                // or dp.
                if (titleTextSize != -1)
                    titleTextUnit = peekValue(R.styleable.SubExitDialogTheme_titleTextSize).complexUnit
            }
            if (subTitleColor == -1)
                subTitleColor =
                    getColor(R.styleable.SubExitDialogTheme_subTitleColor, Color.BLACK)
            if (subTitleTextSize == -1) {
                subTitleTextSize =
                    getDimensionPixelSize(R.styleable.SubExitDialogTheme_subTitleTextSize, -1)
                if (subTitleTextSize != -1)
                    subTitleTextUnit = peekValue(R.styleable.SubExitDialogTheme_subTitleTextSize).complexUnit
            }


            priceBackground = getDrawable(R.styleable.SubExitDialogTheme_priceBackground) ?: ColorDrawable(Color.WHITE)
            originalPriceColor =
                getColor(R.styleable.SubExitDialogTheme_originalPriceTextColor, Color.parseColor("#FF52504E"))
            priceTagColor = getColor(R.styleable.SubExitDialogTheme_priceTagTextColor, Color.parseColor("#FF041127"))
            priceColor = getColor(R.styleable.SubExitDialogTheme_priceTextColor, Color.parseColor("#FFFF343D"))

            // This flag only controls the visibility of the feature title in onViewCreated.
            showFeature = getBoolean(R.styleable.SubExitDialogTheme_isShowFeature, true)
            featureTitleColor = getColor(R.styleable.SubExitDialogTheme_featureTitleTextColor, Color.parseColor("#FF0B092A"))
            featureItemColor = getColor(R.styleable.SubExitDialogTheme_featureItemTextColor, Color.parseColor("#FF0B092A"))
            if (featureItemTextSize == -1) {
                featureItemTextSize =
                    getDimensionPixelSize(R.styleable.SubExitDialogTheme_featureItemTextSize, -1)
                if (featureItemTextSize != -1)
                    featureItemTextUnit = peekValue(R.styleable.SubExitDialogTheme_featureItemTextSize).complexUnit
            }
            featureLeftIcon = getDrawable(R.styleable.SubExitDialogTheme_featureLeftIcon) ?: ColorDrawable(Color.WHITE)
            featureRightIcon = getDrawable(R.styleable.SubExitDialogTheme_featureRightIcon) ?: ColorDrawable(Color.WHITE)

            protocolBackground = getDrawable(R.styleable.SubExitDialogTheme_protocolBackground) ?: ColorDrawable(Color.WHITE)
            renewalTextColor = getColor(R.styleable.SubExitDialogTheme_renewalTextColor, Color.parseColor("#FF52504E"))

            // No fallback here: a null leaves the agreement checkbox without a background.
            agreeButtonBackground = getDrawable(R.styleable.SubExitDialogTheme_agreeButton)
            subLinkColor = getColor(R.styleable.SubExitDialogTheme_subLinkSpanColor, Color.parseColor("#FF0660FC"))
            subProtocolTextColor = getColor(R.styleable.SubExitDialogTheme_subProtocolTextColor, Color.parseColor("#FF0660FC"))
            vipServiceProtocol = getString(R.styleable.SubExitDialogTheme_vipServiceProtocol) ?: ""
            // Both protocol strings are public so other code can read them after onCreate.
            vipRenewalProtocol = getString(R.styleable.SubExitDialogTheme_vipRenewalProtocol) ?: ""

            // Missing Lottie names fall back to the bundled blue button asset.
            subButtonLottie = getString(R.styleable.SubExitDialogTheme_subButtonLottie) ?: "lottie_sub_vip_blue_botton.json"

            // Missing ad button drawables fall back to solid blue.
            adSubButtonBackground = getDrawable(R.styleable.SubExitDialogTheme_adSubButtonBackground) ?: ColorDrawable(Color.BLUE)
            adSubButtonTextColor = getColor(R.styleable.SubExitDialogTheme_adSubButtonTextColor, Color.parseColor("#FFFF343D"))
            adButtonBackground = getDrawable(R.styleable.SubExitDialogTheme_adButtonBackground) ?: ColorDrawable(Color.BLUE)
            adButtonTextColor = getColor(R.styleable.SubExitDialogTheme_adButtonTextColor, Color.parseColor("#FFFF343D"))
            // onCreate normally runs before onCreateView, so the binding is usually not ready
            // here. The isInitialized check avoids the exception, and onViewCreated applies
            // adButtonText later.
            if (adButtonText.isBlank()) {
                adButtonText = getString(R.styleable.SubExitDialogTheme_adButtonText) ?: ""
                if (::viewBinding.isInitialized)
                    binding.tvAdButton.text = adButtonText

            }

            adLimitTextColor = getColor(R.styleable.SubExitDialogTheme_adLimitTextColor, Color.parseColor("#FFFF343D"))
            if (adLimitText.isBlank()) {
                adLimitText = getString(R.styleable.SubExitDialogTheme_adLimitText) ?: ""
                if (::viewBinding.isInitialized)
                    binding.tvAdLimit.text = adLimitText

            }
        }?.recycle()
    }

    /**
     * Inflates without attaching to the container. The binding must exist before onViewCreated
     * reads it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        LogUtils.log(TAG, "onCreateView")
        viewBinding = FragmentVipExitDetainmentDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        LogUtils.log(TAG, "onResume")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.log(TAG, "onViewCreated")
        // Without a productEntity from BaseSubDialog, nothing below runs: the views keep their
        // layout defaults and no click handler is set.
        val productEntity = productEntity ?: return

        //标题
        if (title.isNotBlank()) binding.title.text = title
        if (subTitle.isNotBlank()) binding.subTitle.text = subTitle
        binding.contentLayout.setCardBackgroundColor(contentBackgroundColor)
        binding.topBackground.setImageDrawable(topBackground)
        binding.title.setTextColor(titleColor)
        // The theme's pixel size is divided by screen density, rounded half up, and applied in the
        // theme's unit. For example, 48 px at density 3.0 gives 16.5, which becomes 16.
        if (titleTextSize != -1)
            binding.title.setTextSize(
                titleTextUnit, (titleTextSize / UiUtils.appContext.resources.displayMetrics.density + 0.5f).toInt().toFloat()
            )
        binding.subTitle.setTextColor(subTitleColor)
        if (subTitleTextSize != -1)
            binding.subTitle.setTextSize(
                subTitleTextUnit, (subTitleTextSize / UiUtils.appContext.resources.displayMetrics.density + 0.5f).toInt().toFloat()
            )
        //价格
        binding.originalPrice.setTextColor(originalPriceColor)
        binding.priceTag.setTextColor(priceTagColor)
        binding.moneySymbol.setTextColor(priceColor)
        binding.price.setTextColor(priceColor)
        binding.discountBg.setImageDrawable(priceBackground)

        //权益信息
        binding.exitDialogAdvancedAccount.setTextColor(featureTitleColor)
        // Only the feature title is hidden; the feature list below is still bound.
        binding.vipFeatureTitle.isVisible = showFeature
        binding.featureLeft.setImageDrawable(featureLeftIcon)
        binding.featureRight.setImageDrawable(featureRightIcon)
        binding.protocolArea.background = protocolBackground
        binding.renewalNotice.setTextColor(renewalTextColor)
        binding.cbProtocol.setBackgroundDrawable(agreeButtonBackground)
        binding.tvProtocol.setTextColor(subProtocolTextColor)

        binding.adExitDialogBtSub.background = adSubButtonBackground
        binding.adExitDialogBtSub.setTextColor(adSubButtonTextColor)
        binding.tvAdButton.background = adButtonBackground
        binding.tvAdButton.setTextColor(adButtonTextColor)
        binding.tvAdButton.text = adButtonText
        binding.tvAdLimit.setTextColor(adLimitTextColor)
        binding.tvAdLimit.text = adLimitText


        // Sets the starting state: the Lottie subscribe button and the ad button are shown, while
        // the ad limit text and adAreaObtain stay hidden.
        binding.tvAdButton.isVisible = true
        binding.tvAdLimit.isVisible = false

        binding.exitDialogBtSub.isVisible = true
        binding.adAreaObtain.isVisible = false

        //权益信息,少于5项时采用GridLayout
        if (featureList.size < 5) {
            // Under five features, a grid with one column per feature lays them out in a single
            // row. The span count is 1 for an empty list because GridLayoutManager rejects a count
            // below 1.
            context?.let {
                val itemDecoration = GridSpaceDecoration(
                    SpaceDecorationBuilder(it, DividerItemDecoration.VERTICAL).apply {
                        verticalSpace = UiUtils.dp(4)
                        drawable = ColorDrawable(Color.TRANSPARENT)
                    }
                )
                // Removing index 0 as many times as there are decorations clears them all, so
                // repeated onViewCreated calls do not stack spacing.
                for (i in 0 until binding.featureList.itemDecorationCount) binding.featureList.removeItemDecorationAt(0)
                binding.featureList.addItemDecoration(itemDecoration)
            }
            binding.featureList.layoutManager = GridLayoutManager(context, if (featureList.isEmpty()) 1 else featureList.size).apply {
                orientation = RecyclerView.VERTICAL
            }
        } else {
            // Five or more features scroll horizontally, with 4 dp gaps between them.
            context?.let {
                val itemDecoration = LinearSpaceDecoration(
                    SpaceDecorationBuilder(it, DividerItemDecoration.HORIZONTAL).apply {
                        horizontalSpace = UiUtils.dp(4)
                        drawable = ColorDrawable(Color.TRANSPARENT)
                    }
                )
                for (i in 0 until binding.featureList.itemDecorationCount) binding.featureList.removeItemDecorationAt(0)
                binding.featureList.addItemDecoration(itemDecoration)
            }
            binding.featureList.layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
        }
        // The adapter is built only once, so later changes to the feature colors or sizes do not
        // reach it.
        if (featureAdapter == null)
            featureAdapter = FeatureAdapter(
                featureList,
                featureItemColor,
                featureItemTextSize,
                featureItemTextUnit
            )
        binding.featureList.adapter = featureAdapter


        //价格信息
        val originalPrice = BigDecimal(productEntity.sku.price).divide(
            BigDecimal(100), 2, RoundingMode.DOWN
        )
        val discountPrice = BigDecimal(
            productEntity.sku.price - productEntity.sku.showPrice
        ).divide(
            BigDecimal(100), 2, RoundingMode.DOWN
        )
        // Setting this flag draws the original price struck through.
        binding.originalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // Prices are held in hundredths. For example, sku.price 2599 is divided by 100 to two
        // decimals, rounded down, and shows as 25.99.
        binding.originalPrice.text = context?.getString(R.string.string_original_price, originalPrice.toPlainString()) ?: ""



        // Trial prices always show two decimals. Otherwise decimals appear only when showPrice has
        // a fractional part: 1990 gives 19.90 and 2000 gives 20.
        val price = if (productEntity.sku.onTrial == 1) {
            BigDecimal(productEntity.sku.showPrice).divide(
                BigDecimal(100), 2, RoundingMode.DOWN
            )
        } else {
            val scale = if (productEntity.sku.showPrice % 100 > 0L) 2 else 0
            BigDecimal(productEntity.sku.showPrice).divide(
                BigDecimal(100), scale, RoundingMode.DOWN
            )
        }
        binding.price.text = price.toPlainString()
        // Subscription products show the renewal notice and two protocol links. Other products
        // hide the notice and link only the service protocol.
        if (productEntity.isSubProduct) {
            binding.renewalNotice.isVisible = true
            // Unlike the other prices, this uses exact division with no set scale or rounding.
            // Dividing by 100 always terminates, so it cannot throw.
            val renewalPrice = BigDecimal.valueOf(productEntity.sku.subscribePrice).divide(BigDecimal(100)).toPlainString()

            val tryOutPrice = BigDecimal(productEntity.sku.showPrice).divide(
                BigDecimal(100), 2, RoundingMode.DOWN
            )
            //"以 ¥1.00 的价格尝试使用7天"
            val tryOutText = UiUtils.appContext.getString(
                R.string.string_try_use_price, tryOutPrice.toPlainString(),
                productEntity.sku.trialDays
            )
            val renewalText = context?.getString(
                R.string.str_exit_dialog_renewal, renewalPrice, productEntity.renewalPeriod) ?: ""

            // During a trial, the trial sentence comes first and the renewal sentence is appended
            // directly after it.
            binding.renewalNotice.text = if (productEntity.sku.onTrial == 1)
                tryOutText + renewalText
            else renewalText



            val vipServiceProtocolName = "《${getString(R.string.string_protocol_vip_service)}》"
            val vipRenewalProtocolName = "《${getString(R.string.string_protocol_renewal)}》"
            val protocolText = getString(
                R.string.string_exit_dialog_protocol,
                vipServiceProtocolName, vipRenewalProtocolName
            )
            val protocolSpan = SpannableString(protocolText)
            // Both names must appear in the formatted text. Otherwise indexOf returns -1, and
            // setSpan throws for that negative start.
            val idx1 = protocolText.indexOf(vipServiceProtocolName, 0)
            val idx2 = protocolText.indexOf(vipRenewalProtocolName, 0)
            val vipServiceSpan =
                VipServiceProtocolSpan(this, subLinkColor, 2)
            val vipRenewalSpan =
                AgreementLinkSpan(this, subLinkColor, 1)
            protocolSpan.setSpan(vipServiceSpan, idx1, idx1 + vipServiceProtocolName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            protocolSpan.setSpan(vipRenewalSpan, idx2, idx2 + vipRenewalProtocolName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvProtocol.setTextColor(subProtocolTextColor)
            // A transparent highlight keeps a tapped link from being tinted. LinkMovementMethod is
            // what delivers taps to the spans.
            binding.tvProtocol.setHighlightColor(ContextCompat.getColor(binding.tvProtocol.context, R.color.transparent))
            binding.tvProtocol.text = protocolSpan
            binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.renewalNotice.isVisible = false
            // Without a context, the protocol text keeps whatever the layout set.
            context?.let {
                val vipServiceProtocolName =
                    "《${getString(R.string.string_protocol_vip_service)}》"
                val protocolText = getString(
                    R.string.sub_once_time_info,
                    vipServiceProtocolName
                )
                val protocolSpan = SpannableString(protocolText)
                val idx1 = protocolText.indexOf(vipServiceProtocolName, 0)
                val vipServiceSpan = ServiceLinkSpan(this, subLinkColor)
                protocolSpan.setSpan(vipServiceSpan, idx1, idx1 + vipServiceProtocolName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvProtocol.setTextColor(subProtocolTextColor)
                binding.tvProtocol.setHighlightColor(ContextCompat.getColor(it, R.color.transparent))
                binding.tvProtocol.text = protocolSpan
                binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        // A repeatCount of -1 loops the animation without end, and the speed plays it at 1.4 times
        // normal.
        binding.exitDialogBtSub.setAnimation(subButtonLottie)
        binding.exitDialogBtSub.repeatCount = -1
        binding.exitDialogBtSub.speed = 1.4f // 播放的速度
        binding.exitDialogBtSub.playAnimation()


        // TextDelegate replaces the animation text matching the default label with the product's
        // btnText, or with that same default when btnText is missing.
        val textDelegate = TextDelegate(binding.exitDialogBtSub)
        textDelegate.setText("立即订阅", productEntity.external?.btnText ?: "立即订阅")
        binding.exitDialogBtSub.setTextDelegate(textDelegate)

        // The plain subscribe button gets the same label as the animated one.
        binding.adExitDialogBtSub.text = productEntity.external?.btnText ?: "立即订阅"



        /**
         * lottie动画点击事件
         */
        UiUtils.setOnSingleClick(binding.exitDialogBtSub) {
            LogUtils.log(TAG, "点击订阅")
            // Builds a PayOrCountdownCallback from this dialog, the product read at view creation
            // and 0, then calls it with the clicked view.
            PayOrCountdownCallback(this, productEntity, 0)(it)
        }
        UiUtils.setOnSingleClick(binding.adExitDialogBtSub) {
            LogUtils.log(TAG, "点击订阅")
            // This button re-reads productEntity at click time and pays directly. The coroutine
            // runs in the dialog's lifecycleScope and is cancelled when that lifecycle ends.
            this@VipExitDetainmentDialog.productEntity?.let { entity ->
                lifecycleScope.launch {
                    PaySdkManager.subPay(requireActivity(), entity)
                }
            }
        }
        /**
         * 关闭
         */
        UiUtils.setOnSingleClick(binding.vipExitIvClose) {
            dismiss()
        }
        UiUtils.setOnSingleClick(binding.tvAdButton) {
            // The ad button only logs the click.
            LogUtils.log(TAG, "点击广告按钮")
        }
    }

    /** The agreement dialog asked for when paying with the agreement unticked. */
    var subExitHelper: AgreementDialog? = null

    /**
     * Starts the subscription payment for entity in lifecycleScope. requireActivity throws if the
     * dialog is no longer attached when the coroutine runs.
     */
    fun onPayClick(entity: ProductEntity, payChannel: Int) {
        lifecycleScope.launch {
            PaySdkManager.subPay(requireActivity(), entity)
        }
    }

    /**
     * Shorthand for viewBinding, so it throws if read before onCreateView.
     */
    private val binding get() = viewBinding

    @Keep
    companion object {
        private const val TAG = "VipExitDetainmentDialog"

        /**
         * Creates the dialog. The channel config defaults to one built from the list 0 and 1.
         */
        @JvmStatic
        fun newInstance(
            source: String,
            payChanelConfig: PayChanelConfig = PayChanelConfig(mutableListOf(0, 1))
        ): VipExitDetainmentDialog {
            // The config goes into a shared holder rather than the arguments, so the latest call
            // applies to every instance that later reads payChanelConfig.
            ExitPayChanelHolder.payChanelConfig = payChanelConfig
            return VipExitDetainmentDialog().apply {
                arguments = Bundle().apply {
                    putString("source", source)
                }
            }
        }
    }
}
