/*
 * Full-screen activity whose only setup hides the status bar of its window when the view is
 * initialized.
 */
package app.camera

import PRINETRA.BaseBindingActivity
import binding.FullscreenBinding
import VallaNex.StatusBarHelper
import com.renravex.translator.R

class FullscreenFragment : BaseBindingActivity<FullscreenBinding>(R.layout.fullscreen) {
    companion object {
        const val INITIAL_STATE = 0
    }

    override fun initView() {
        StatusBarHelper.setStatusBarVisible(window, false)
    }


}
