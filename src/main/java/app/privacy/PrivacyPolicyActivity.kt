package app.privacy

import GARBEVAN.PrivacyPolicyDialog
import PRINETRA.BaseBindingActivity
import TALLATEC.AppConfigPrefs
import android.content.Intent
import app.ui.ClickDispatcher
import com.renravex.translator.R
import databinding.PrivacyPolicyBinding
import splash.SplashActivity

/**
 * The first launch's privacy agreement: the agreement dialog over the policy page. Agreeing is
 * kept and starts the app again from its splash; disagreeing, or closing the dialog, closes it.
 */
class PrivacyPolicyActivity : BaseBindingActivity<PrivacyPolicyBinding>(R.layout.activity_privacy_policy) {
    companion object {
        const val KEY_AGREED = "key_privacy_agreed"
    }

    override fun initView() {
        binding?.toggleView?.setOnClickListener(ClickDispatcher(this, 4))
        PrivacyPolicyDialog(this).apply {
            onAgree = {
                AppConfigPrefs.getInstance().putBoolean(KEY_AGREED, true)
                startActivity(Intent(this@PrivacyPolicyActivity, SplashActivity::class.java))
                finish()
            }
            // Closing the dialog (back) ends the page as disagreeing does.
            setOnCancelListener { finish() }
        }.show()
    }
}
