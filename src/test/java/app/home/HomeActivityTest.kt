package app.home

import java.time.Duration
import app.floatball.SlideOutActivity
import android.provider.Settings
import TALLATEC.AppConfigPrefs
import manager.UsageManager
import host.HostActivity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import app.ui2.UserProfileActivity
import com.base.subscribe.UserManager
import com.base.subscribe.bean.UserInfo
import com.base.subscribe.module.notice.MemberNoticeActivity
import com.renravex.translator.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The about page shows the app's version and opens its links in the web page viewer. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @After
    fun signOut() {
        UserManager.setLocalUserInfo(null)
    }

    private fun open() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    @Test
    fun showsVersionAndOpensPrivacyPolicy() {
        val activity = open()
        assertEquals("1.0.0", activity.binding!!.versionText.text.toString())
        // Signed out: the account entries stay hidden.
        assertEquals(View.GONE, activity.binding!!.accountView.visibility)

        activity.binding!!.privacyText.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AppLinks::class.java.name, next.component!!.className)
        assertEquals(activity.getString(R.string.translate_setting_privacy_policy), next.getStringExtra("url"))

        val links = Robolectric.buildActivity(AppLinks::class.java, next).setup().get()
        assertEquals(activity.getString(R.string.translate_vip_privacy), links.binding!!.titleView.text.toString())
        assertEquals(next.getStringExtra("url"), shadowOf(links.webView).lastLoadedUrl)
        links.binding!!.backButton.performClick()
        assertTrue(links.isFinishing)

        // The back control shows its placeholder with the word Back beside it, and closes the page.
        shadowOf(Looper.getMainLooper()).idle()
        val back = activity.binding!!.leftImage
        val words = ArrayList<View>().also { (back.parent as View).findViewsWithText(it, "Back", View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(back.drawable != null && back.isShown && back.width > 0 && words.single().isShown)
        activity.binding!!.leftImage.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sixTapsOnTheVersionAskANonVipToLogIn() {
        val activity = open()
        repeat(6) { activity.binding!!.versionText.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.login_prompt), ShadowToast.getTextOfLatestToast())
        assertEquals(0, activity.counter)
    }

    @Test
    fun sixTapsGiveAVipTheDebugDialogWhoseConfirmClearsTheTestVip() {
        UserManager.setLocalUserInfo(UserInfo(openId = "tester", isVip = true))
        val activity = open()
        repeat(6) { activity.binding!!.versionText.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireView().findViewById<View>(2131297604)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(UserManager.isVip())
        assertEquals(activity.getString(R.string.test_vip_cleared), ShadowToast.getTextOfLatestToast())

        // Then the test tools page: "add VIP days" gives back the three free uses that the gate counts.
        val tools = Robolectric.buildActivity(HostActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        repeat(3) { UsageManager.get().incrementFreeUsedCount() }
        assertFalse(UsageManager.get().hasFreeUsesLeft())
        tools.findViewById<View>(R.id.tools_add_vip_day)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(UsageManager.get().hasFreeUsesLeft())
        assertEquals(0, AppConfigPrefs.getInstance().sp.getInt("free_used_count", -1))
        // Without the overlay permission the floating window asks for it, and the guide follows.
        tools.findViewById<View>(R.id.tools_floating_window)!!.performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(tools).nextStartedActivityForResult.intent.action)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(SlideOutActivity::class.java.name, shadowOf(tools).nextStartedActivity.component!!.className)
    }

    @Test
    fun vipUserPageShowsTheTermAndTheMemberNotice() {
        UserManager.setLocalUserInfo(UserInfo(openId = "v", isVip = true, vipExpireTimeTimestamp = -1L))
        val page = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        val term = page.findViewById<android.widget.TextView>(R.id.sub_feature_term)!!
        assertEquals(page.getString(R.string.sub_feature_forever), term.text.toString())
        page.findViewById<View>(R.id.sub_feature_notice)!!.performClick()
        val notice = shadowOf(page).nextStartedActivity
        assertEquals(MemberNoticeActivity::class.java.name, notice.component!!.className)
        val noticePage = Robolectric.buildActivity(MemberNoticeActivity::class.java, notice).setup().get()
        noticePage.viewBinding.back.performClick()
        assertTrue(noticePage.isFinishing)
        page.findViewById<View>(R.id.sub_feature_close)!!.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun appLinksWithoutAnAddressCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AppLinks::class.java)
        val links = Robolectric.buildActivity(AppLinks::class.java, intent).setup().get()
        assertTrue(links.isFinishing)
        assertNotNull(links.binding)
    }
}
