/*
 * Shows a header with two images: the left image is handed to LoginCloseListener, and the right
 * image's selected state mirrors the stored "key_experience_plan" preference.
 */
package app.home

import callbacks.LoginCloseListener
import androidx.camera.core.internal.StatusBarPaddingListener
import androidx.core.view.ViewCompat
import com.renravex.translator.R
import PRINETRA.BaseBindingActivity
import GARBENO.TwoImageBinding
import ESEs.DispatchClickListener
import TALLATEC.AudioSettingPrefs
import util.ViewClicks

class LoginActivity : BaseBindingActivity<TwoImageBinding>(R.layout.activity_login) {
    companion object {
        const val INITIAL_STATE = 0
    }
    override fun initView() {
        binding?.container?.let { ViewCompat.setOnApplyWindowInsetsListener(it, StatusBarPaddingListener(it)) }
        // A missing preference reads as false, so the right image starts unselected until the flag
        // is stored.
        val experiencePlan = AudioSettingPrefs.getInstance().getBoolean("key_experience_plan", false)
        binding?.rightImage?.isSelected = experiencePlan
        binding?.leftImage?.let { ViewClicks.onClick(it, LoginCloseListener(this)) }
        binding?.rightImage?.setOnClickListener(DispatchClickListener(this, 11))
    }
}
