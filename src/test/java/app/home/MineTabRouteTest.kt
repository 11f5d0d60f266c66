package app.home

import TALLATEC.AppConfigPrefs
import TALLATEC.AudioSettingPrefs
import android.os.Looper
import android.view.View
import app.main.MainActivity
import com.renravex.translator.AppRunner
import com.renravex.translator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main screen's "mine" tab opens the user centre, which shows a signed-out, non-VIP user. */
@RunWith(RobolectricTestRunner::class)
class MineTabRouteTest {

    private fun openUserCenter(): Pair<MainActivity, UserCenterActivity> {
        AppRunner.startFromLauncher()
        val main = AppRunner.find(MainActivity::class.java)
        main.binding!!.mineTab.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(UserCenterActivity::class.java.name, next.component!!.className)
        val center = AppRunner.start(next) as UserCenterActivity
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        return main to center
    }

    @Test
    fun mineTabOpensUserCenterSignedOutNotVip() {
        val (main, center) = openUserCenter()
        val b = center.binding!!
        assertEquals(View.VISIBLE, b.personInfoView.visibility)
        assertEquals(center.getString(R.string.ID_6297102783361607341), b.personInfoView.text.toString())
        assertEquals(center.getString(R.string.ID_7748593096444671420), b.vipButton.text.toString())
        assertEquals(center.getString(R.string.ID_5958033607706106990), b.vipStatusView.text.toString())
        assertEquals(View.VISIBLE, b.vipBanner.visibility)
        assertEquals(View.GONE, b.vipIconView.visibility)
        // the main screen's state is refreshed after the user centre started: home is the selected tab
        assertTrue(main.binding!!.homeTab.isSelected)
    }

    @Test
    fun autoPlayToggleIsSavedAndRecommendDefaultsOn() {
        val (_, center) = openUserCenter()
        val b = center.binding!!
        assertFalse(b.autoPlayView.isSelected)
        b.autoPlayView.performClick()
        assertTrue(b.autoPlayView.isSelected)
        assertTrue(AudioSettingPrefs.getInstance().getBoolean("key_is_auto_play", false))
        b.autoPlayView.performClick()
        assertFalse(AudioSettingPrefs.getInstance().getBoolean("key_is_auto_play", true))

        assertTrue(b.recommendView.isSelected)
        b.recommendView.performClick()
        assertFalse(AppConfigPrefs.getInstance().getBoolean("key_personalized_recommend", true))
    }
}
