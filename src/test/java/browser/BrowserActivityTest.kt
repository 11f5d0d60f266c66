package browser

import android.content.Intent
import belsaVia.BrowserWebViewClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The web page translation browser opens the page its "webpage_url" extra names. */
@RunWith(RobolectricTestRunner::class)
class BrowserActivityTest {
    @Test
    fun opensTheGivenPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BrowserActivity::class.java)
            .putExtra("webpage_url", "https://www.example.com/news")
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        val web = shadowOf(activity.webView())
        assertEquals("https://www.example.com/news", web.lastLoadedUrl)
        assertTrue(web.webViewClient is BrowserWebViewClient)
        assertFalse(activity.popupLazy.isInitialized())
    }

    @Test
    fun typedAddressWithoutSchemeOpensOverHttps() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BrowserActivity::class.java)
            .putExtra("webpage_url", " www.example.com ")
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        assertEquals("https://www.example.com", shadowOf(activity.webView()).lastLoadedUrl)
    }
}
