package app.home

import actions.HomeStartupTask
import actions.LeftImageClick
import actions.PrivacyTextClick
import actions.TermsTextClick
import androidx.camera.view.S_2
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import PRINETRA.BaseBindingActivity
import coroutine.CoroutineLauncher as CoroutineBuilders
import GARBENO.VipViewHolder
import ESEs.ClickRouter
import util.ViewClicks
import com.renravex.translator.R

class HomeActivity : BaseBindingActivity<VipViewHolder>(R.layout.activity_vip) {
    // Tap counter, reset when the screen is destroyed.
    var counter = 0
    companion object {
        const val INITIAL_STATE = 0
    }
    override fun initView() {
        binding?.layout?.let { ViewCompat.setOnApplyWindowInsetsListener(it, S_2(it)) }
        binding?.versionText?.text = "1.0.0"
        CoroutineBuilders.launch(lifecycleScope, null, 0, HomeStartupTask(this, null), 3)
        binding?.feedbackText?.let { ViewClicks.onClick(it, OpenWebPageListenerA(this)) }
        binding?.aboutText?.let { ViewClicks.onClick(it, OpenWebPageListenerB(this)) }
        binding?.privacyText?.let { ViewClicks.onClick(it, PrivacyTextClick(this)) }
        binding?.termsText?.let { ViewClicks.onClick(it, TermsTextClick(this)) }
        binding?.leftImage?.let { ViewClicks.onClick(it, LeftImageClick(this)) }
        binding?.versionText?.setOnClickListener(ClickRouter(this, 9))
        binding?.contactText?.let { ViewClicks.onClick(it, OpenWebPageListenerD(this)) }
        binding?.rateText?.let { ViewClicks.onClick(it, OpenWebPageListenerE(this)) }
        binding?.shareText?.let { ViewClicks.onClick(it, OpenWebPageListenerC(this)) }
    }

    override fun onDestroy() {
        counter = 0
        super.onDestroy()
    }
}
