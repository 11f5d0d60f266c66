/*
 * Sets up the intro screen: once the binding exists, the root layout gets a window-insets listener
 * that pads it, and the image view gets a click action built with this activity.
 */
package app.intro

import androidx.core.view.ViewCompat
import PRINETRA.BaseBindingActivity
import clicks.IntroClickAction
import com.renravex.translator.R
import databinding.ActivityIntroBinding
import ESSs.WindowInsetsPaddingListener
import util.ViewClicks

class IntroActivity : BaseBindingActivity<ActivityIntroBinding>(R.layout.activity_intro) {
    companion object {
        const val ZERO = 0
    }
    override fun initView() {
        this.binding?.let { binding ->
            binding.rootLayout?.let {
                ViewCompat.setOnApplyWindowInsetsListener(
                    it, WindowInsetsPaddingListener(it, 1)
                )
            }
            binding.iv?.let { ViewClicks.onClick(it, IntroClickAction(this)) }
        }
    }
}
