package login

import TALLATEC.AudioSettingPrefs
import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import com.base.subscribe.UserManager
import com.renravex.translator.R
import com.tools.pay.PaySdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The login screens as the app shows them. They join the build once their click dispatchers compile
 * (tools/out-of-build.txt); until then these tests are skipped.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {
    private fun open(name: String): Activity {
        val screen = try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            null
        }
        assumeTrue("$name is not in the build yet", screen != null)
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(screen as Class<Activity>).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun loginScreenOpensAndKeepsThePlanChoice() {
        val activity = open("app.home.LoginActivity")
        val plan = activity.requireViewById<View>(R.id.right_image)
        assertFalse(plan.isSelected)
        plan.performClick()
        assertTrue(plan.isSelected)
        assertTrue(AudioSettingPrefs.getInstance().getBoolean("key_experience_plan", false))
        activity.requireViewById<View>(R.id.left_image).performClick()
        assertTrue(activity.isFinishing)
        assertFalse(UserManager.isLogin())
    }

    @Test
    fun alipayLoginWithoutAgreementAsksFirst() {
        val activity = open("com.base.subscribe.module.login.ALiLoginActivity")
        val before = PaySdk.alipayLoginRequests
        activity.requireViewById<View>(R.id.fl_ali_login).performClick()
        idle()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertEquals("login.LoginDialog", dialog.javaClass.name)
        assertTrue(dialog.isShowing)
        assertEquals(before, PaySdk.alipayLoginRequests)

        // Cancel: no login.
        dialog.requireViewById<View>(R.id.cancel).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(before, PaySdk.alipayLoginRequests)
        assertFalse(UserManager.isLogin())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun agreeingInTheDialogStartsAnAlipayLoginThatNeverSignsIn() {
        val activity = open("com.base.subscribe.module.login.ALiLoginActivity")
        val before = PaySdk.alipayLoginRequests
        activity.requireViewById<View>(R.id.fl_ali_login).performClick()
        idle()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.requireViewById<View>(R.id.confirm).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(before + 1, PaySdk.alipayLoginRequests)
        assertFalse(UserManager.isLogin())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun withTheAgreementTickedLoginStartsAtOnce() {
        val activity = open("com.base.subscribe.module.login.ALiLoginActivity")
        val before = PaySdk.alipayLoginRequests
        val agree = activity.requireViewById<CheckBox>(R.id.cb_protocol)
        assertFalse(agree.isChecked)
        activity.requireViewById<View>(R.id.tv_login_bottom_info).performClick()
        assertTrue(agree.isChecked)
        activity.requireViewById<View>(R.id.fl_ali_login).performClick()
        idle()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(before + 1, PaySdk.alipayLoginRequests)
        assertFalse(UserManager.isLogin())
        assertFalse(activity.isFinishing)
    }
}
