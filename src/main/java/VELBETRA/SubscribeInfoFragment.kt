/*
 * Shows the current subscription's price, next renewal time, pay channel and renewal state, and
 * lets the user cancel it. onResume starts one load per view lifecycle, guarded by needsLoad,
 * which onDestroyView resets so a recreated view loads again. Tapping firstText opens a
 * RetryDialog whose close button runs OnRetryAction, which calls cancelSubscribe in the lifecycle
 * scope. Both the query and the cancel use the channel-5 SDK overload when PaySdkManager reports
 * Huawei pay support. Both write to the binding only while the view still exists.
 */
package VELBETRA

import databinding.SubscribeInfoBinding

import dialog.RetryDialog

import format.formatPrice

import util.formatWithPattern

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.base.subscribe.PaySdkManager
import com.tools.pay.PaySdk
import com.tools.pay.honor.R

import kotlinx.coroutines.launch

/**
 * This id is passed to the SDK and also compared with the queried payChannel to pick the channel
 * label.
 */
private const val PAY_CHANNEL_HONOR = 5

class SubscribeInfoFragment : Fragment() {
    private var binding: SubscribeInfoBinding? = null

    private var needsLoad = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SubscribeInfoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        needsLoad = true
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (needsLoad) {
            needsLoad = false
            lifecycleScope.launch { loadInfo() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 取消订阅
        binding?.firstText?.setOnClickListener {
            RetryDialog(requireContext(), OnRetryAction(this@SubscribeInfoFragment)).show()
        }
    }

    internal suspend fun cancelSubscribe() {
        val baseResponse = if (PaySdkManager.isSupportHuaweiPay()) PaySdk.cancelSubscribe(PAY_CHANNEL_HONOR)
        else PaySdk.cancelSubscribe()
        // A null response or null message counts as failure, so the text changes only when
        // isSuccess() returns true.
        val unSubscribe = baseResponse?.message?.isSuccess() == true
        binding?.apply {
            if (unSubscribe) firstText.setText(R.string.subscription_cancelled)
        }
    }

    private suspend fun loadInfo() {
        val info = if (!PaySdkManager.isSupportHuaweiPay()) PaySdk.querySubscribeInfo()
        else PaySdk.querySubscribeInfo(PAY_CHANNEL_HONOR)

        binding?.apply {
            // The root is made fully opaque once the query returns, even when info is null.
            rootLayout.alpha = 1f
            info?.apply {
                amount?.let {
                    val mAmount = it.toLong()
                    binding?.thirdText?.text = mAmount.toString().formatPrice()
                }
                nextTime?.let {
                    val timeStamp = it.toLong()
                    // nextTime is treated as a timestamp and rendered with this year.month.day
                    // hour:minute pattern.
                    binding?.fourthText?.text = timeStamp.formatWithPattern("yyyy.MM.dd HH:mm")
                }
                // A renewalStatus of 1 shows the stop-renewal label; any other value shows the
                // cancelled label.
                firstText.setText(if (renewalStatus == 1) R.string.legacy_vip_stop_renewal else R.string.subscription_cancelled)
                secondText.text = getText(if (payChannel == PAY_CHANNEL_HONOR) R.string.legacy_vip_pay_honor else R.string.google_play)
            }
        }
    }

}
