package app.privacy

import PRINETRA.BaseBindingActivity
import app.ui.ClickDispatcher
import com.renravex.translator.R
import databinding.PrivacyPolicyBinding

/** The privacy policy page: the user ticks the toggle to agree. */
class PrivacyPolicyActivity : BaseBindingActivity<PrivacyPolicyBinding>(R.layout.activity_privacy_policy) {
    override fun initView() {
        binding?.toggleView?.setOnClickListener(ClickDispatcher(this, 4))
    }
}
