package app.privacy

import TALLATEC.AppConfigPrefs
import android.os.Looper
import android.widget.TextView
import android.text.Spanned
import android.text.style.ClickableSpan
import app.home.AppLinks
import app.subscribe.SecureActivity
import com.base.subscribe.module.login.ALiLoginActivity
import org.robolectric.Robolectric
import com.renravex.translator.AppRunner
import com.renravex.translator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The first launch shows the privacy agreement; agreeing is kept, disagreeing closes the app. */
@RunWith(RobolectricTestRunner::class)
class PrivacyAgreementTest {
    @Test
    fun firstLaunchShowsTheAgreementWhoseLinksOpenThePolicies() {
        // The prefs object outlives a test in this JVM: start as a first launch.
        AppConfigPrefs.getInstance().putBoolean(PrivacyPolicyActivity.KEY_AGREED, false)
        val shown = AppRunner.startBeforeAgreement()
        assertTrue(shown is PrivacyPolicyActivity)
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.privacy_third_text)!!
        val spans = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertEquals(2, spans.size)
        spans.forEach { it.onClick(text) }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val urls = listOf(app.nextStartedActivity, app.nextStartedActivity).map {
            assertEquals(AppLinks::class.java.name, it.component!!.className)
            it.getStringExtra("url")
        }.toSet()
        val context = RuntimeEnvironment.getApplication()
        assertEquals(setOf(context.getString(R.string.translate_setting_protocol), context.getString(R.string.translate_setting_privacy_policy)), urls)

        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.privacy_second_text)!!.performClick()
        assertTrue(shown.isFinishing)
        assertEquals(false, AppConfigPrefs.getInstance().getBoolean(PrivacyPolicyActivity.KEY_AGREED, false))
    }

    /** The back key closes the dialog and, as disagreeing does, the page under it. */
    @Test
    fun backOnTheAgreementClosesThePageWithoutAgreeing() {
        AppConfigPrefs.getInstance().putBoolean(PrivacyPolicyActivity.KEY_AGREED, false)
        val shown = AppRunner.startBeforeAgreement()
        ShadowDialog.getLatestDialog().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown.isFinishing)
        assertEquals(false, AppConfigPrefs.getInstance().getBoolean(PrivacyPolicyActivity.KEY_AGREED, false))
    }

    @Test
    fun agreeingIsKeptAndTheNextLaunchGoesStraightOn() {
        AppConfigPrefs.getInstance().putBoolean(PrivacyPolicyActivity.KEY_AGREED, false)
        AppRunner.startFromLauncher()
        assertTrue(AppConfigPrefs.getInstance().getBoolean(PrivacyPolicyActivity.KEY_AGREED, false))
        assertTrue(AppRunner.startBeforeAgreement() is SecureActivity)
    }

    /** The pay SDK's login screen takes its agreement links from the app. */
    @Test
    fun loginScreenLinksCarryTheAppsUrls() {
        val login = Robolectric.buildActivity(ALiLoginActivity::class.java).setup().get()
        assertEquals(login.getString(R.string.translate_setting_privacy_policy), login.privacyUrl)
        assertEquals(login.getString(R.string.translate_setting_protocol), login.protocolUrl)
    }
}
