package app.home

import actions.LoginCloseClick
import androidx.camera.core.internal.ESS_2
import androidx.core.view.ViewCompat
import PRINETRA.BaseBindingActivity
import databinding.ActivityLoginBinding
import listeners.IndexedClickListener
import TALLATEC.AudioSettingPrefs
import views.ViewClicks

class LoginActivity : BaseBindingActivity<ActivityLoginBinding>(R.layout.activity_login) {
    companion object {
        const val INITIAL_STATE = 0
    }
    override fun initView() {
        binding?.container?.let { ViewCompat.setOnApplyWindowInsetsListener(it, ESS_2(it)) }
        val experiencePlan = AudioSettingPrefs.instance.getBoolean("key_experience_plan", false)
        binding?.planView?.isSelected = experiencePlan
        binding?.closeButton?.let { ViewClicks.onClick(it, LoginCloseClick(this)) }
        binding?.planView?.setOnClickListener(IndexedClickListener(this, 11))
    }
}
