package app.billing

import account.UserAccount
import android.animation.Animator
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.renravex.translator.R
import com.base.subscribe.PaySdkManager
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku
import databinding.ActivitySinglePayBinding
import dialog.LoadingDialog
import dialog.LoadingDialogFragment
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import purchase.PayFailCallback
import purchase.PaySuccessCallback
import purchase.StringRefSetter

/**
 * The single-product (trial) pay page, opened with the extra "fromSource" while an incentive sku's
 * countdown runs: PayViewModel loads the page4 product; UiStateObserver shows its events.
 */
class HostActivity : AppCompatActivity() {
    /** A purchase kept until the page may run it (after a login). */
    var pendingPurchase: Runnable? = null
    var payBinding: ActivitySinglePayBinding? = null
    var payViewModel: PayViewModel? = null
    var source: String = ""
    val pageName: String get() = source
    var isAutoRenewal = false
    val progressDialog = lazy { LoadingDialog(this, true) }
    var loadingDialog: LoadingDialogFragment? = null
    /** The page's looping animation, if any (AnimationRestartListener restarts it). */
    var animator: Animator? = null
    /** Whether the user drags the page's carousel (PageLoopCallback); this page has no carousel. */
    var isDragging = false
    /** Advances the page's carousel, posted under "looper_token"; with no carousel there is nothing to advance. */
    val pageLooper = Runnable {}
    val looperTokenTask: Runnable get() = pageLooper
    val isForeverVipUser: Boolean get() = UserAccount.isForeverVipUser()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = intent.getStringExtra("fromSource") ?: ""
        val binding = ActivitySinglePayBinding(layoutInflater.inflate(R.layout.activity_single_pay, null), null)
        payBinding = binding
        setContentView(binding.root)
        val viewModel = ViewModelProvider(this)[PayViewModel::class.java]
        payViewModel = viewModel
        binding.backImage.setOnClickListener(ViewEventClickHandler(this))
        binding.closeImage.setOnClickListener(MonthlyPlanClickHandler(this))
        binding.shareImage.setOnClickListener(YearlyPlanClickHandler(this))
        binding.prevImage.setOnClickListener(ToggleSelectLambda(this))
        binding.payButton.setOnClickListener {
            viewModel.handleAction(PayPageAction.SinglePageAction(if (binding.shareImage.isSelected) 1 else 0))
        }
        lifecycleScope.launch { UiStateObserver.observe(this@HostActivity) }
        viewModel.handleAction(PayPageAction.InitAction(source, false))
    }

    companion object {
        /** Pays sku through the pay SDK; its result is reported with the price shown. */
        fun purchase(activity: HostActivity, sku: Sku, page: String, isExitDialog: Boolean) {
            val price = Ref.ObjectRef<String>().apply { element = "" }
            PaySdkManager.getShowPrice(sku, StringRefSetter(price))
            PaySdk.pay(
                activity, sku,
                PayFailCallback(activity, page, activity.source, sku.id, price),
                PaySuccessCallback(activity, sku, page, activity.source, sku.id, price)
            )
        }
    }
}
