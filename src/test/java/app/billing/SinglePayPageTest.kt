package app.billing

import android.content.Intent
import android.os.Looper
import com.renravex.translator.AppRunner
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import utils.GsonUtils as ConvertUtils

/** The single-product pay page loads its product and asks for payment; nothing is ever paid. */
@RunWith(RobolectricTestRunner::class)
class SinglePayPageTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(source: String): HostActivity {
        val intent = Intent(app, HostActivity::class.java).putExtra("fromSource", source)
        val page = AppRunner.start(intent) as HostActivity
        // The lookup runs on the IO dispatcher; its result comes back on the main looper.
        val end = System.currentTimeMillis() + 5000
        while (page.payViewModel!!.requestJob!!.isActive && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun cachedSplashProductIsShownAndItsPayRequestStaysUnpaid() {
        val sku = Sku(
            id = "trial_week", name = "week", payChannel = 1, price = 990, days = 7,
            detail = "7 days of VIP", external = "{\"btnText\":\"Try now\",\"btnTag\":\"-50%\",\"isShowEnable\":true}",
        )
        app.getSharedPreferences("sku_store", 0).edit().putString("sku_json", ConvertUtils.toJson2(listOf(sku))).commit()
        val payRequests = PaySdk.payRequests

        val page = open("splash")
        val viewModel = page.payViewModel!!
        assertEquals("trial_week", viewModel.skuDetail!!.sku.id)
        val shown = viewModel.events.value as PayEvent.OnRequestItemSuccessEvent
        assertEquals("7 days of VIP", shown.productText)
        assertEquals("Try now", shown.buttonText)
        assertEquals("-50%", shown.buttonRightHint)

        // Alipay (way 1), then pay: a one-time product needs no agreement and is handed to payment.
        page.payBinding!!.shareImage.performClick()
        page.payBinding!!.payButton.performClick()
        val pay = viewModel.events.value as PayEvent.DoPayEvent
        assertEquals("trial_week", pay.sku.id)
        assertEquals(payRequests + 1, PaySdk.payRequests) // reaches PaySdk.pay, which fails: nobody becomes VIP
        assertEquals("string_7f110132", ShadowToast.getTextOfLatestToast()) // its failure is told

        // The back arrow closes the page.
        page.payBinding!!.backImage.performClick()
        assertTrue(viewModel.events.value is PayEvent.CloseDialogEvent)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.isFinishing)
    }

    @Test
    fun storeProductShowsItsTextPayButtonAndBack() {
        val page = open("html_translator")
        val binding = page.payBinding!!
        // After the page's own layout pass: the store's page4 product text, the pay button's word and the back arrow show.
        assertEquals("VIP for 1 month, the first 3 days on trial", binding.countText.text.toString())
        assertEquals("Start trial", binding.nameText.text.toString())
        assertTrue(binding.titleText.text.toString().contains("for 1 month, 3-day trial.")) // the renewal period is the sku's
        for (shown in listOf(binding.backImage, binding.countText, binding.payButton, binding.nameText, binding.prevImage)) {
            assertTrue(shown.isShown && shown.width > 0 && shown.height > 0)
        }
        assertNotNull(binding.backImage.drawable)
    }

    @Test
    fun withoutOfferedProductsThePageHasNothingToPay() {
        // A store that offers page4 nothing.
        val store = java.io.File.createTempFile("skus", ".json").apply { writeText("{}"); deleteOnExit() }
        System.setProperty("translator.pay.skus", store.path)
        try {
            val page = open("html_translator")
            val viewModel = page.payViewModel!!
            assertNull(viewModel.skuDetail)
            assertTrue(viewModel.events.value is PayEvent.ClearEvent)
            page.payBinding!!.payButton.performClick()
            assertNotNull(viewModel.events.value)
            assertTrue(viewModel.events.value is PayEvent.ClearEvent)
        } finally {
            System.clearProperty("translator.pay.skus")
        }
    }
}
