/*
 * Splash activity built from the splash layout. During setup it installs
 * WindowInsetsPaddingListener on the root layout for window insets and binds a click on the logo
 * to FinishOnClickAction for this activity.
 */
package app.splash

import ESSS.FinishOnClickAction
import ESSs.WindowInsetsPaddingListener
import com.renravex.translator.R
import androidx.core.view.ViewCompat
import PRINETRA.BaseBindingActivity
import binding.SplashBinding
import util.ViewClickBinder

class SplashFragment : BaseBindingActivity<SplashBinding>(R.layout.splash) {
    companion object {
        const val INITIAL_STATE = 0
    }

    override fun initView() {
        binding?.rootLayout?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsPaddingListener(view, 3))

        }

        binding?.logoView?.let {
            ViewClickBinder.bind(it, FinishOnClickAction(this))
        }
    }

}
