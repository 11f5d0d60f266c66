/*
 * Drives a page of links and account entries. initView wires each entry to a listener, most of
 * them opening a web page through AppLinks, and hands a startup task to the coroutine launcher.
 * fetchLaunchInfo signs out, then shows or hides the account and logout entries together,
 * depending on whether AccountManager still reports a signed-in user.
 */
package app.home

import actions.FeedbackLauncher
import actions.HomeStartupTask
import actions.LoginLauncher
import account.AccountManager
import android.view.View
import callbacks.HomeLaunchAction
import dialog.LoadingDialog
import actions.LeftImageClick
import actions.PrivacyTextClick
import actions.TermsTextClick
import androidx.camera.view.TopBarInsetsListener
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
        binding?.layout?.let { ViewCompat.setOnApplyWindowInsetsListener(it, TopBarInsetsListener(it)) }
        binding?.versionText?.text = "1.0.0"
        // The task is handed lifecycleScope, which Android cancels when this activity is
        // destroyed.
        CoroutineBuilders.launch(lifecycleScope, null, 0, HomeStartupTask(this, null), 3)
        // Feedback, about, contact, rate and share each open their own url and title through
        // AppLinks; the OpenWebPageListener letters do not follow the order of these entries.
        binding?.feedbackText?.let { ViewClicks.onClick(it, OpenWebPageListenerA(this)) }
        binding?.aboutText?.let { ViewClicks.onClick(it, OpenWebPageListenerB(this)) }
        binding?.privacyText?.let { ViewClicks.onClick(it, PrivacyTextClick(this)) }
        binding?.termsText?.let { ViewClicks.onClick(it, TermsTextClick(this)) }
        binding?.leftImage?.let { ViewClicks.onClick(it, LeftImageClick(this)) }
        binding?.versionText?.setOnClickListener(ClickRouter(this, 9))
        binding?.contactText?.let { ViewClicks.onClick(it, OpenWebPageListenerD(this)) }
        binding?.rateText?.let { ViewClicks.onClick(it, OpenWebPageListenerE(this)) }
        binding?.shareText?.let { ViewClicks.onClick(it, OpenWebPageListenerC(this)) }
        binding?.feedbackFormText?.let { ViewClicks.onClick(it, FeedbackLauncher(this)::invoke) }
        binding?.accountView?.let { ViewClicks.onClick(it, LoginLauncher(this)::invoke) }
        binding?.logoutView?.let { ViewClicks.onClick(it) { HomeLaunchAction(this)() } }
    }

    /**
     * Log out of the about page: signs out of the SDK (with the loading dialog when asked), then
     * shows the account entries as the sign-in state the SDK is left with.
     */
    suspend fun fetchLaunchInfo(showLoading: Boolean) {
        // The dialog is created on every call but shown only when showLoading is true; dismiss()
        // runs either way, and is skipped if logout throws.
        val loading = LoadingDialog(this, false)
        if (showLoading) loading.show()
        AccountManager.logout(false)
        loading.dismiss()
        // With the user still signed in, both entries become VISIBLE; otherwise both are GONE, so
        // here they always get the same value.
        val visibility = if (AccountManager.isLoggedIn()) View.VISIBLE else View.GONE
        binding?.accountView?.visibility = visibility
        binding?.logoutView?.visibility = visibility
    }

    override fun onDestroy() {
        counter = 0
        super.onDestroy()
    }
}
