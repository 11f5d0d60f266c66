package com.base.subscribe.module.renewal

import SSES.CancelRenewalDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.main.MainActivity
import app.ui2.UserProfileActivity
import com.base.subscribe.UserManager
import com.base.subscribe.bean.UserInfo
import com.milavia.report.sdk.AppUpgradeActivity
import com.renravex.translator.AppRunner
import com.renravex.translator.R
import com.renravex.translator.StandInServer
import com.tools.pay.utils.PayTool
import fb.TextTranslateFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import renewal.AutoRenewalFragment
import java.io.File
import java.time.Duration

/** A VIP user's subscription management, the pay SDK's IP strategy at start, and the upgrade screen's install. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionManagementTest {
    @After
    fun signOut() {
        UserManager.setLocalUserInfo(null)
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun vipUserManagesSubscriptionFromTheStart() {
        StandInServer.start()
        UserManager.setLocalUserInfo(UserInfo(openId = "u1", isVip = true))
        AppRunner.startFromLauncher()
        // The strategy server was asked at set-up: this machine's address is in none of its ranges.
        val deadline = System.currentTimeMillis() + 10_000
        while (PayTool.isIpBlack == null && System.currentTimeMillis() < deadline) idle(100)
        assertEquals(false, PayTool.isIpBlack)

        // The VIP user's crown opens the profile page, whose renewal entry opens subscription management.
        val main = AppRunner.find(MainActivity::class.java)
        val home = main.supportFragmentManager.findFragmentById(R.id.home_container) as TextTranslateFragment
        home.binding!!.crownEntry.performClick()
        AppRunner.follow(main)
        val profile = AppRunner.find(UserProfileActivity::class.java)
        profile.findViewById<View>(R.id.sub_feature_renewal)!!.performClick()
        AppRunner.follow(profile)
        val manager = AppRunner.find(RenewalManagerActivity::class.java)
        idle(500)

        // Tab 0: auto-renewal; cancelling asks first.
        val renewal = manager.supportFragmentManager.fragments.filterIsInstance<AutoRenewalFragment>().single()
        renewal.binding!!.tvCancelRenewal.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is CancelRenewalDialog)
        ShadowDialog.getLatestDialog().dismiss()

        // Tab 1: the records; nothing was ever paid, so the list stays hidden.
        manager.findViewById<View>(R.id.rbOpenRecord)!!.performClick()
        idle(500)
        assertEquals(1, manager.mBinding.vp.currentItem)
        assertEquals(View.VISIBLE, manager.mBinding.ivRenewalTopRight.visibility)
        assertEquals(View.GONE, manager.mBinding.ivRenewalTopLeft.visibility)
        assertEquals(View.GONE, manager.findViewById<View>(R.id.recordList)!!.visibility)
    }

    @Test
    fun upgradeScreenInstallHandsThePackageToTheInstaller() {
        val app = RuntimeEnvironment.getApplication()
        val apk = File(app.filesDir, "update.apk").apply { writeBytes(byteArrayOf(1)) }
        val screen = Robolectric.buildActivity(AppUpgradeActivity::class.java,
            Intent(app, AppUpgradeActivity::class.java).putExtra("apk_path", apk.path)).setup().get()
        val root = (screen.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup
        (root.getChildAt(0) as TextView).performClick()
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.renravex.translator.ExampleFileProvider", install.data!!.authority)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        (root.getChildAt(1) as TextView).performClick()
        assertTrue(screen.isFinishing)
        assertFalse(install.data!!.toString().startsWith("file:"))
    }
}
