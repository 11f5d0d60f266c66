package productpage

import SEsS.MultiProductFragment
import android.view.View
import com.base.subscribe.utils.MyCountDownTimer

/** The products page's close button appears when its countdown ends. */
class CountdownFinishedCallback(private val fragment: MultiProductFragment) : MyCountDownTimer.DefaultTimerCallBack() {
    override fun onTick(times: Long) {
    }

    override fun onFinish() {
        fragment.countdownFinished = true
        val binding = fragment.view?.let { fragment.viewBinding } ?: return
        binding.viewStatus.visibility = View.GONE
        binding.back.visibility = if (fragment.isShowCloseIcon) View.VISIBLE else View.GONE
    }
}
