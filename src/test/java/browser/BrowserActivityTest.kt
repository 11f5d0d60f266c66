package browser

import TALLATEC.WebpageInfoPrefs
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.main.MainActivity
import com.renravex.translator.AppRunner
import com.renravex.translator.R
import com.renravex.translator.StandInServer
import fb.TextTranslateFragment
import java.net.HttpURLConnection
import java.net.URL
import language.SimPrireTorDialog
import manager.LanguageManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Web page translation from the app's start: a typed address opens in the browser, a target language is
 * picked there, and the page gets the stand-in server's translator script with the parameters it reads.
 * Robolectric's WebView runs no JavaScript, so the script's own request is made here with those parameters.
 */
@RunWith(RobolectricTestRunner::class)
class BrowserActivityTest {

    private fun waitFor(done: () -> Boolean) {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @After
    fun resetAppState() = WebpageInfoPrefs.getInstance().sp.edit().clear().commit().let { }

    @Test
    fun typedAddressOpensAndIsTranslatedIntoThePickedLanguage() {
        AppRunner.startFromLauncher().findViewById<View>(R.id.secure_close)!!.performClick()
        val main = AppRunner.find(MainActivity::class.java)
        val home = (main.supportFragmentManager.findFragmentById(R.id.home_container) as TextTranslateFragment).binding!!
        home.inputEditText.setText("www.example.com")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, home.switchHint.visibility)
        home.switchHint.performClick()
        val browser = AppRunner.follow(main) as BrowserActivity
        val web = shadowOf(browser.webView())
        assertEquals("https://www.example.com", web.lastLoadedUrl)

        // A new address in the browser's own bar opens on Go.
        val bar = browser.binding!!.urlInput as EditText
        bar.setText("example.org/news")
        bar.onEditorAction(EditorInfo.IME_ACTION_GO)
        assertEquals("https://example.org/news", web.lastLoadedUrl)

        // The language control picks the target from the server's list.
        waitFor { LanguageManager.getInstance().languageMap.containsKey("ja") }
        browser.binding!!.languageButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = browser.supportFragmentManager.findFragmentByTag("ESESSS") as SimPrireTorDialog
        waitFor { picker.languageAdapter!!.items.isNotEmpty() }
        val list = picker.binding!!.resultList
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 100000)
        val row = picker.languageAdapter!!.items.indexOfFirst { it.language == "ja" }
        list.findViewHolderForAdapterPosition(row + 1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ja", WebpageInfoPrefs.getInstance().getString("key_target_language", ""))
        assertEquals("ja", browser.recentLanguages[0].language)
        assertEquals("Translate to: Japanese", browser.binding!!.languageButton.text.toString())
        assertEquals("https://example.org/news", web.lastLoadedUrl)

        // Each finished page gets the translator script and the parameters it reads.
        web.webViewClient.onPageFinished(browser.webView(), "https://example.org/news")
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.contains("'${browser.scriptUrl}?v=1.0.0'"))
        val param = (web.getJavascriptInterface("webpageCreator") as WebpageCreator).getParam()
        assertEquals("{\"langTo\":\"ja\"}", param)
        val script = URL(browser.scriptUrl).openStream().use { it.readBytes().decodeToString() }
        assertTrue(script.contains("webpageCreator.getParam()") && script.contains("google/translate/keys"))

        // The request the script makes with them: the page's texts in order.
        val keys = URL(browser.scriptUrl.replace("webpage/translate.js", "google/translate/keys")).openConnection() as HttpURLConnection
        keys.doOutput = true
        keys.outputStream.use { it.write("{\"source\":\"en\",\"target\":\"ja\",\"q\":[\"Good morning\",\"Thank you\"]}".toByteArray()) }
        val answer = keys.inputStream.use { it.readBytes().decodeToString() }
        assertTrue(answer, answer.contains("おはようございます") && answer.indexOf("おはよう") < answer.indexOf("ありがとう"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = StandInServer.start()
    }
}
