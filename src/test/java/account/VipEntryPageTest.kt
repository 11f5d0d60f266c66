package account

import TALLATEC.AppConfigPrefs
import android.app.Activity
import android.content.Intent
import android.view.View
import app.billing.HostActivity
import app.subscribe.SecureActivity
import app.ui2.UserProfileActivity
import com.base.subscribe.UserManager
import com.base.subscribe.bean.UserInfo
import com.renravex.translator.R
import com.renravex.translator.domain.model.sub.SkuDetailExternal
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import manager.SkuCountdownCallback
import manager.UsageManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The gate of the paid features sends a user who is not VIP to the VIP landing page. */
@RunWith(RobolectricTestRunner::class)
class VipEntryPageTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshCounter() {
        // The counter and its store are process-wide objects that earlier test classes may have spent: each test starts
        // with all three free uses.
        AppConfigPrefs.getInstance().sp.edit().remove("free_used_count").commit()
        UsageManager.get().freeUsedCount = -1
    }

    @After
    fun signOut() {
        UserManager.setLocalUserInfo(null)
        IncentiveSku.skuId = ""
    }

    private fun nextStartedClass(): String? = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun nonVipOpeningAnEntryPageLandsOnTheVipLandingPage() {
        VipFeatureHelper.openEntryPage(app, "document_translator")
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SecureActivity::class.java.name, next.component!!.className)
        // Started from the application context, so it needs a task of its own.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val page = Robolectric.buildActivity(SecureActivity::class.java, next).setup().get()
        page.findViewById<View>(R.id.secure_close)!!.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun payingThroughTheStandInNeverMakesTheUserVip() {
        UserManager.setLocalUserInfo(UserInfo(openId = "user-1"))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var failureCode: Int? = null
        var paid: Sku? = null
        PaySdk.pay(
            activity,
            Sku(id = "vip_month", payChannel = 1, price = 1800),
            payListener = { _, code, _ -> failureCode = code },
            checkPreOrderListener = { paid = it }
        )
        runBlocking { PaySdk.addVipDay("13579", "02468") }

        assertEquals(PaySdk.PAY_FAILED, failureCode)
        assertNull(paid)
        assertFalse(UserAccount.isVip())
        assertFalse(FeatureGate.isVip())
        VipFeatureHelper.openEntryPage(activity, "camera_translator")
        assertEquals(SecureActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun runningIncentiveCountdownOpensTheSinglePayPage() {
        // A page4 offer's countdown (24 hours), kept under its tag by the single pay page's lookup callback.
        val tag = "1 month, 3-day trial\u00a530.000page4"
        val offer = SkuDetailExternal().apply { isShowEnable = true; interval = 24 }
        SkuCountdownCallback(offer, Sku(id = "vip_trial_month", payChannel = 1, price = 3000), "page4", Ref.ObjectRef()).invoke(tag)
        // Nothing in the app names the incentive sku (the ad-reward service would); the test names it.
        IncentiveSku.skuId = tag
        VipFeatureHelper.openEntryPage(app, "document_translator")
        assertEquals(HostActivity::class.java.name, nextStartedClass())
    }

    @Test
    fun vipUserGoesToTheUserPage() {
        UserManager.setLocalUserInfo(UserInfo(openId = "user-2", isVip = true))
        VipFeatureHelper.openEntryPage(app, "html_translator")
        assertEquals(UserProfileActivity::class.java.name, nextStartedClass())
    }

    @Test
    fun threeFreeUsesThenTheGateSendsToTheLandingPage() {
        repeat(3) { used ->
            assertTrue(FeatureGate.canUseFeature())
            FeatureGate.showRemainingCount()
            val left = 2 - used
            val expected = if (left > 0) app.getString(R.string.Tools_S_20241008_091630_8820, left)
            else app.getString(R.string.Tools_S_20241008_091445_2009)
            assertEquals(expected, ShadowToast.getTextOfLatestToast())
        }
        assertFalse(FeatureGate.canUseFeature())
        assertNull(nextStartedClass())
        FeatureGate.check(app, "simultaneous_translator")
        assertEquals(SecureActivity::class.java.name, nextStartedClass())
    }
}
