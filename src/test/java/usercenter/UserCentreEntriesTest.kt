package usercenter

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.home.FeedbackActivity
import app.home.HomeActivity
import app.home.LoginActivity
import app.home.UserCenterActivity
import app.main.MainActivity
import auth.Base
import com.base.subscribe.UserManager
import com.base.subscribe.bean.UserInfo
import com.renravex.translator.AppRunner
import com.renravex.translator.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The user centre's help, share, login and feedback entries, and the about page's account entries. */
@RunWith(RobolectricTestRunner::class)
class UserCentreEntriesTest {
    @After
    fun signOut() = UserManager.setLocalUserInfo(null)

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun openUserCentre(): UserCenterActivity {
        AppRunner.startFromLauncher()
        AppRunner.find(MainActivity::class.java).binding!!.mineTab.performClick()
        return AppRunner.follow(AppRunner.find(MainActivity::class.java)) as UserCenterActivity
    }

    private fun next() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun helpShowsTheContactInfoOfTheServer() {
        StandInServer.start()
        val centre = openUserCentre()
        settle()
        centre.binding!!.helpLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Contact us", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.startsWith("Email: support@translator.example\n"))
    }

    @Test
    fun shareOffersTheAppThroughTheShareSheet() {
        openUserCentre().binding!!.shareButton.performClick()
        val chooser = next()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/share"))
    }

    /** The avatar starts the login SDK, whose stand-in never completes: nobody is logged in. */
    @Test
    fun avatarStartsALoginThatNeverCompletes() {
        val centre = openUserCentre()
        val before = Base.loginRequests
        centre.binding!!.avatarView.performClick()
        centre.binding!!.nicknameView.performClick()
        settle()
        assertEquals(before + 2, Base.loginRequests)
        assertFalse(UserManager.isLogin())
    }

    /** With a signed-in user (set by the test), the about page opens the account screen and logs out. */
    @Test
    fun aboutPageAccountOpensLoginScreenAndLogOutSignsOut() {
        UserManager.setLocalUserInfo(UserInfo(openId = "tester"))
        openUserCentre().binding!!.aboutView.performClick()
        val about = AppRunner.start(next()) as HomeActivity
        settle()
        val b = about.binding!!
        assertEquals(View.VISIBLE, b.accountView.visibility)
        b.accountView.performClick()
        assertEquals(LoginActivity::class.java.name, next().component!!.className)
        b.logoutView.performClick()
        settle()
        assertFalse(UserManager.isLogin())
        assertEquals(View.GONE, b.accountView.visibility)
        assertEquals(View.GONE, b.logoutView.visibility)
    }

    private fun openFeedback(): FeedbackActivity {
        openUserCentre().binding!!.aboutView.performClick()
        val about = AppRunner.start(next()) as HomeActivity
        about.binding!!.feedbackFormText.performClick()
        return AppRunner.start(next()) as FeedbackActivity
    }

    @Test
    fun feedbackTakesTypeTextContactAndPictureAndSubmits() {
        val feedback = openFeedback()
        val b = feedback.binding!!
        // After the page's own layout pass each form control is shown on the screen with a size.
        shadowOf(Looper.getMainLooper()).idle()
        for (v in listOf(b.backButton, b.rightImage, b.titleView, b.subtitleView, b.etContent, b.etPhone, b.submitText)) {
            assertTrue(v.isShown && v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(android.graphics.Rect()))
        }
        b.subtitleView.performClick()
        assertTrue(b.titleView.isEnabled)
        b.etContent.setText("The camera page opens slowly.")
        b.etPhone.setText("13812345678")
        b.rightImage.performClick()
        val pick = shadowOf(feedback).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val picture = Uri.parse("content://media/external/images/media/1")
        shadowOf(feedback).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(picture))
        assertEquals(picture, feedback.selectedImage)
        b.submitText.performClick()
        assertEquals(feedback.getString(2131821643), ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)
    }

    /** Each missing or wrong field stops the submit with its own message, first failure first. */
    @Test
    fun feedbackSubmitChecksItsFields() {
        val feedback = openFeedback()
        val b = feedback.binding!!
        fun submitSays(id: Int, vararg args: Any) {
            b.submitText.performClick()
            assertEquals(feedback.getString(id, *args), ShadowToast.getTextOfLatestToast())
            assertFalse(feedback.isFinishing)
        }
        submitSays(2131821304)
        b.etContent.setText("too short")
        submitSays(2131821599, 10)
        b.etContent.setText("x".repeat(501))
        submitSays(2131821305, 500)
        b.etContent.setText("The camera page opens slowly.")
        submitSays(2131821628)
        b.subtitleView.performClick()
        submitSays(2131820782)
        b.etPhone.setText("12345")
        submitSays(2131821593)
        b.backButton.performClick()
        assertTrue(feedback.isFinishing)
    }
}
