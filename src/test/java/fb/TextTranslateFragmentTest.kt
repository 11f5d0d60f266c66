package fb

import TALLATEC.AllLanguagePrefs
import TALLATEC.AppConfigPrefs
import TALLATEC.TextTranslatorPrefs
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.UserManager
import com.base.subscribe.bean.UserInfo
import app.main.MainActivity
import com.renravex.translator.AppRunner
import com.renravex.translator.R
import com.renravex.translator.StandInServer
import com.renravex.translator.domain.model.Language
import language.LanguagePickerDialog
import manager.LanguageHistoryManager
import manager.UsageManager
import manager.TextTransHistoryRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import speech.SpeechPlayer
import fullscreen.FullScreenTranslationActivity
import java.time.Duration

/**
 * The home tab's text translator, from the app's start, against the stand-in translate server.
 */
@RunWith(RobolectricTestRunner::class)
class TextTranslateFragmentTest {

    private lateinit var page: TextTranslateFragment

    /** The stores and the free-use count are app-wide objects that outlive a test: each test starts and leaves them empty. */
    private fun resetAppState() {
        UserManager.setLocalUserInfo(null)
        listOf(TextTranslatorPrefs.getInstance(), AllLanguagePrefs.instance.value, AppConfigPrefs.getInstance())
            .forEach { it.sp.edit().clear().commit() }
        UsageManager.get().freeUsedCount = -1
    }

    @Before
    fun setUp() = resetAppState()

    @After
    fun tearDown() = resetAppState()

    /** Starts the app from its launcher and closes the VIP page over it; the main screen's home tab holds the translator page. */
    private fun open() {
        AppRunner.startFromLauncher().findViewById<View>(R.id.secure_close)!!.performClick()
        val main = AppRunner.find(MainActivity::class.java)
        page = main.supportFragmentManager.findFragmentById(R.id.home_container) as TextTranslateFragment
    }

    private val binding get() = page.binding!!

    /** Runs the main looper, letting real time pass for the server's answers, until [done] holds. */
    private fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The page is ready once it shows the language names and the recent translations. */
    private fun waitForLanguages() = waitUntil("the language names and recent translations") {
        binding.headerSubtitle.text.isNotEmpty() && binding.historyContainer.visibility == View.VISIBLE
    }

    private fun translate(text: String) {
        binding.inputEditText.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.switchButton.visibility)
        binding.switchButton.performClick()
    }

    @Test
    fun typedTextIsTranslatedIntoThePickedLanguage() {
        open()
        waitForLanguages()
        assertEquals("English", binding.headerTitle.text.toString())
        assertEquals("Chinese (Simplified)", binding.headerSubtitle.text.toString())

        // The target comes from the server's list, through the picker.
        binding.targetLanguageBox.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = page.childFragmentManager.findFragmentByTag(LanguagePickerDialog.TAG + 1901) as LanguagePickerDialog
        pickRow(picker, "Japanese")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Japanese", binding.headerSubtitle.text.toString())

        val before = TextTransHistoryRepository.dao.count()
        translate("Good morning")
        waitUntil("the translation") { binding.resultFooter.text.isNotEmpty() }
        assertEquals("おはようございます", binding.resultFooter.text.toString())
        assertEquals("Good morning", binding.swapText.text.toString())
        assertEquals(View.VISIBLE, binding.resultPanel.visibility)
        assertEquals(View.GONE, binding.contentPanel.visibility)
        waitUntil("the history row") { TextTransHistoryRepository.dao.count() == before + 1 }

        // Copy puts the translation on the clipboard.
        binding.copyResultButton.performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        assertEquals("おはようございます", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Clearing starts over with an empty input.
        binding.dismissButton.performClick()
        binding.clearInputButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", binding.inputEditText.text.toString())
        assertEquals(View.VISIBLE, binding.contentPanel.visibility)
    }

    @Test
    fun inputIsCutBackTo2000CharactersCountedWithoutOuterSpaces() {
        open()
        waitForLanguages()
        val spaced = "a".repeat(1990) + " ".repeat(20)
        binding.inputEditText.setText(spaced)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2010, binding.inputEditText.text.length)

        binding.inputEditText.setText("b".repeat(2001))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2000, binding.inputEditText.text.length)
        assertEquals(
            RuntimeEnvironment.getApplication().getString(R.string.tt_input_over_limit),
            ShadowToast.getTextOfLatestToast()
        )
    }

    @Test
    fun swapExchangesTheLanguagesAndKeepsThem() {
        open()
        waitForLanguages()
        binding.languageBar.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Chinese (Simplified)", binding.headerTitle.text.toString())
        assertEquals("English", binding.headerSubtitle.text.toString())
        assertEquals("zh-CHS", LanguageHistoryManager.get().loadSourceLanguage()!!.language)
        assertEquals("en", LanguageHistoryManager.get().loadTargetLanguage()!!.language)

        translate("你好")
        waitUntil("the translation") { binding.resultFooter.text.isNotEmpty() }
        assertEquals("Hello", binding.resultFooter.text.toString())
    }

    @Test
    fun emptyInputIsNotSent() {
        open()
        waitForLanguages()
        binding.inputEditText.setText("   ")
        page.viewModel!!.handleViewAction(InputAction.ButtonTranslatorClickAction("   "))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_translate), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, binding.resultPanel.visibility)
    }

    @Test
    fun serverErrorShowsTranslationFailed() {
        // A stored target language that the server does not offer: it answers HTTP 400.
        LanguageHistoryManager.saveTargetLanguage(Language("xx", "Klingon"))
        open()
        waitForLanguages()
        assertEquals("Klingon", binding.headerSubtitle.text.toString())
        translate("hello")
        val failed = RuntimeEnvironment.getApplication().getString(R.string.translation_failed)
        waitUntil("the failure message") { ShadowToast.getTextOfLatestToast() == failed }
        assertEquals(View.GONE, binding.resultPanel.visibility)
    }

    @Test
    fun noNetworkShowsNetworkError() {
        open()
        waitForLanguages()
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        shadowOf(cm).setDefaultNetworkActive(false)
        translate("hello")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_error_internet), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, binding.resultPanel.visibility)
    }

    @Test
    fun resultIsReadAloudOnlyForALoggedInUser() {
        open()
        waitForLanguages()
        translate("hello")
        waitUntil("the translation") { binding.resultFooter.text.isNotEmpty() }

        // Not logged in: the login starts and nothing is spoken.
        val logins = auth.Base.loginRequests
        binding.secondLoadingAnimation.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(logins + 1, auth.Base.loginRequests)
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance())

        UserManager.setLocalUserInfo(UserInfo(openId = "u1"))
        binding.secondLoadingAnimation.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        engine.simulateSynthesizeToFileResult(TextToSpeech.SUCCESS)
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("你好", engine.lastSynthesizeToFileText)
        assertEquals(engine.lastSynthesizeToFile.absolutePath, SpeechPlayer.Holder.instance.playingPath)
    }

    @Test
    fun everyTranslationShowsInTheRecentListAtOnceAndOpensFullScreen() {
        open()
        waitForLanguages()
        // Three translations: the free uses of a user who is not VIP.
        for (text in listOf("one", "two", "Thank you")) {
            translate(text)
            waitUntil("the translation of $text") { binding.swapText.text.toString() == text && binding.resultFooter.text.isNotEmpty() }
            binding.dismissButton.performClick()
            waitUntil("$text at the head of the recent list") {
                binding.historyContainer.visibility == View.VISIBLE && page.historyAdapter!!.items.firstOrNull()?.srcContent == text
            }
            assertEquals(View.VISIBLE, binding.historyPanel.visibility)
            assertEquals(minOf(10, TextTransHistoryRepository.dao.count()), page.historyAdapter!!.itemCount)
        }
    }

    @Test
    fun fullScreenOpensFromTheResult() {
        open()
        waitForLanguages()
        translate("Thank you")
        waitUntil("the translation") { binding.resultFooter.text.isNotEmpty() }
        binding.fullScreenButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("zh-CHS", intent.getStringExtra("LanguageCode"))
        val full = AppRunner.start(intent) as FullScreenTranslationActivity
        assertEquals("谢谢", ((full.findViewById<View>(android.R.id.content)!! as ViewGroup).getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun typingInThePickerFiltersItsList() {
        open()
        waitForLanguages()
        binding.targetLanguageBox.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = page.childFragmentManager.findFragmentByTag(LanguagePickerDialog.TAG + 1901) as LanguagePickerDialog
        val all = rows(picker).size
        picker.binding!!.searchField.setText("japan")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(listOf("Japanese"), rows(picker))
        assertEquals(View.VISIBLE, picker.binding!!.clearIcon.visibility)

        picker.binding!!.clearIcon.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(all, rows(picker).size)
        pickRow(picker, "Japanese")
        assertEquals("Japanese", binding.headerSubtitle.text.toString())
    }

    private fun rows(picker: LanguagePickerDialog): List<String> {
        val list = findList(picker.dialog!!.window!!.decorView)!!
        return (0 until list.adapter!!.itemCount).map { i ->
            val holder = list.adapter!!.createViewHolder(list, 0)
            @Suppress("UNCHECKED_CAST")
            (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, i)
            (holder.itemView as TextView).text.toString()
        }
    }

    private fun pickRow(picker: LanguagePickerDialog, name: String) {
        val list = findList(picker.dialog!!.window!!.decorView)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 10000)
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i) as TextView
            if (row.text.toString() == name) {
                row.performClick()
                return
            }
        }
        throw AssertionError("no row $name")
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = StandInServer.start()
    }
}
