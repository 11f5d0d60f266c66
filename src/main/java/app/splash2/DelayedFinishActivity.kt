/*
 * Activity that, once its view is initialised, posts an ActivityAction with code 2 through
 * HandlerUtils under the token "delayed_finish" with a zero delay.
 */
package app.splash2

import actions.ActivityAction
import PRINETRA.BaseBindingActivity
import com.renravex.translator.R
import databinding.ActivityDelayedFinishBinding
import utils.HandlerUtils

/**
 * 延迟关闭的Activity
 */
class DelayedFinishActivity : BaseBindingActivity<ActivityDelayedFinishBinding>(R.layout.activity_delayed_finish) {

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        kotlin.runCatching { }
    }

    override fun initView() {
        HandlerUtils.postDelayedWithToken(
            "delayed_finish",
            0L,
            ActivityAction(this, 2)
        )
    }
}
