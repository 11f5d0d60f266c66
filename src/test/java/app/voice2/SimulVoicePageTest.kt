package app.voice2

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import app.main.MainActivity
import com.renravex.translator.AppRunner
import com.renravex.translator.StandInServer
import fb.TextTranslateFragment
import java.time.Duration
import language.LanguageCatalog
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import voice.VoicePageTest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import auth.Base
import com.base.subscribe.UserManager
import com.base.subscribe.bean.UserInfo
import com.renravex.translator.R
import com.renravex.translator.domain.model.Language
import language.SimPrireTorDialog
import org.junit.After
import org.junit.Before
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import TALLATEC.AppConfigPrefs
import TALLATEC.VoiceTranslatorPrefs
import java.io.File
import manager.UsageManager
import utils.GsonUtils as JsonUtils

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rCN")
class SimulVoicePageTest {

    @Before
    fun clearSavedLanguages() {
        // The prefs object is a process-wide singleton, so values saved by another test would remain.
        VoiceTranslatorPrefs.getInstance().sp.edit().clear().commit()
    }

    @After
    fun signOut() {
        UserManager.setLocalUserInfo(null)
        System.clearProperty("translator.mic.wav")
        // The free-use count is app-wide; later tests start with all three.
        AppConfigPrefs.getInstance().sp.edit().remove("free_used_count").commit()
        UsageManager.get().freeUsedCount = -1
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = StandInServer.start()
    }

    private fun open(): SimulTranslateFragment {
        val activity = Robolectric.buildActivity(SimulVoicePage::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<SimulTranslateFragment>().single()
    }

    private fun grantRecording() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    private fun name(resId: Int) = RuntimeEnvironment.getApplication().getString(resId)

    @Test
    fun opensWithLanguagesFromSystemLocale() {
        val fragment = open()
        val binding = fragment.binding!!

        // A Chinese system locale gives simplified Chinese as source; the target defaults to English.
        assertEquals("zh-CHS", fragment.srcLanguage?.language)
        assertEquals("en", fragment.targetLanguage.language)
        assertEquals(name(R.string.zh_chs), binding.srcLangText.text.toString())
        assertEquals(name(R.string.en), binding.dstLangText.text.toString())
        assertEquals(1, fragment.mode)
        assertEquals(View.VISIBLE, binding.idleGroup.visibility)
        // After the page's own layout pass the start control shows, with its word on it.
        val start = (binding.stateLayout as ViewGroup).getChildAt(0) as TextView
        assertEquals(name(R.string.simul_start), start.text.toString())
        assertTrue(start.isShown && start.width > 0 && start.height > 0 && binding.stateLayout.width >= start.width)

        // The checked languages are written back to the prefs.
        val prefs = VoiceTranslatorPrefs.getInstance()
        assertEquals("zh-CHS", JsonUtils.fromJson2(prefs.getString("sim_source_language", ""), Language::class.java)?.language)
        assertEquals("en", JsonUtils.fromJson2(prefs.getString("sim_target_language", ""), Language::class.java)?.language)
    }

    @Test
    fun startWhileSignedOutAsksForLoginAndStartsNothing() {
        grantRecording()
        val fragment = open()
        val loginsBefore = Base.loginRequests

        fragment.binding!!.stateLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(loginsBefore + 1, Base.loginRequests)
        assertEquals(1, fragment.mode)
        assertFalse(fragment.binding!!.waveView.isWaving)
        assertEquals(View.VISIBLE, fragment.binding!!.idleGroup.visibility)
    }

    @Test
    fun fromHomeHeardSentencesStreamInTranslatedAutoStopAndCopy() {
        System.setProperty("translator.mic.wav", VoicePageTest.speech("where is the station. the weather is good today"))
        grantRecording()
        UserManager.setLocalUserInfo(UserInfo(openId = "tester"))
        AppRunner.startFromLauncher().findViewById<View>(R.id.secure_close)!!.performClick()
        val main = AppRunner.find(MainActivity::class.java)
        (main.supportFragmentManager.findFragmentById(R.id.home_container) as TextTranslateFragment).binding!!.simulEntry.performClick()
        val page = AppRunner.follow(main) as SimulVoicePage
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<SimulTranslateFragment>().single()
        val binding = fragment.binding!!
        binding.actionButton.performClick()
        assertEquals("en", fragment.srcLanguage?.language)

        binding.stateLayout.performClick()
        assertEquals(2, fragment.mode)
        VoicePageTest.waitFor { binding.dstText.text.isNotEmpty() }
        assertTrue(binding.srcText.text.isNotBlank())
        assertNotEquals(binding.srcText.text.toString(), binding.dstText.text.toString())

        // Six seconds without speech stop the session; the last sentence joins the transcript.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertEquals(1, fragment.mode)
        assertTrue(fragment.adapter.itemCount >= 1)
        val first = fragment.adapter.entities[0]

        // Long-press selects, a tap picks the sentence, copy puts it on the clipboard.
        val list = binding.transcriptList
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.let { it.performLongClick(); it.performClick() }
        binding.cardHeader.avatarImage.performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("${first.srcContent}\n${first.dstContent}\n", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun silenceAutoStopsAndAFailedTranslationEndsInTheEngineError() {
        grantRecording()
        UserManager.setLocalUserInfo(UserInfo(openId = "tester"))
        val fragment = open()

        // No WAV given: nothing is heard, and the session stops itself after six seconds.
        fragment.binding!!.stateLayout.performClick()
        assertEquals(2, fragment.mode)
        assertTrue(fragment.binding!!.waveView.isWaving)
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertEquals(1, fragment.mode)
        assertFalse(fragment.binding!!.waveView.isWaving)
        assertEquals(0, fragment.adapter.itemCount)

        // Heard speech into a language the server doesn't translate: the engine reports an error.
        System.setProperty("translator.mic.wav", VoicePageTest.speech("where is the station"))
        fragment.binding!!.actionButton.performClick()
        viewModelTarget(fragment, "ru")
        fragment.binding!!.stateLayout.performClick()
        VoicePageTest.waitFor { fragment.mode == 1 }
        assertEquals(name(2131820978), ShadowToast.getTextOfLatestToast())
        assertEquals(0, fragment.adapter.itemCount)
    }

    private fun viewModelTarget(fragment: SimulTranslateFragment, code: String) {
        fragment.viewModelLazy.value.mTarget.value = LanguageCatalog.findLanguageFromAll(code, "")
    }

    @Test
    fun swapExchangesSourceAndTarget() {
        val fragment = open()
        val binding = fragment.binding!!

        binding.actionButton.performClick()

        assertEquals("en", fragment.srcLanguage?.language)
        assertEquals("zh-CHS", fragment.targetLanguage.language)
        assertEquals(name(R.string.en), binding.srcLangText.text.toString())
        assertEquals(name(R.string.zh_chs), binding.dstLangText.text.toString())
        val prefs = VoiceTranslatorPrefs.getInstance()
        assertEquals("en", JsonUtils.fromJson2(prefs.getString("sim_source_language", ""), Language::class.java)?.language)
        assertEquals("zh-CHS", JsonUtils.fromJson2(prefs.getString("sim_target_language", ""), Language::class.java)?.language)
    }

    @Test
    fun sourceLabelOpensLanguageSheetAndPickingSetsSource() {
        val fragment = open()
        fragment.binding!!.srcLangText.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = fragment.childFragmentManager.fragments.filterIsInstance<SimPrireTorDialog>().single()
        assertNotNull(sheet.binding)
        // The sim page lists the whole regional catalogue.
        val adapter = sheet.languageAdapter!!
        assertEquals(language.LanguageCatalog.allLanguages.size, adapter.itemCount)

        val japanese = adapter.items.first { it.language == "ja" }
        sheet.selectionListener!!.onLanguageSelected(japanese)

        assertEquals("ja", fragment.srcLanguage?.language)
        assertEquals(japanese.name, fragment.binding!!.srcLangText.text.toString())
    }

    @Test
    fun runningOutOfFreeUsesStopsTheSessionWithTheIdleViewsEmpty() {
        // Two sentences with a pause between them.
        val wav = File.createTempFile("speech", ".wav").apply { deleteOnExit() }
        val said = "<speak>where is the station <break time=\"2s\"/> the weather is good today</speak>"
        assertEquals(0, ProcessBuilder("espeak-ng", "-m", "-w", wav.path, said).start().waitFor())
        System.setProperty("translator.mic.wav", wav.path)
        grantRecording()
        UserManager.setLocalUserInfo(UserInfo(openId = "tester"))
        val fragment = open()
        val binding = fragment.binding!!
        binding.actionButton.performClick()
        binding.stateLayout.performClick()
        assertEquals(2, fragment.mode)
        // The free uses run out (the count is app-wide) while the session runs.
        UsageManager.get().freeUsedCount = 3

        // The second sentence closes the first, which joins the transcript, and the session stops.
        VoicePageTest.waitFor { fragment.mode == 1 }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, fragment.adapter.itemCount)
        assertFalse(binding.waveView.isWaving)
        assertEquals("", binding.srcText.text.toString())
        assertEquals("", binding.dstText.text.toString())
    }
}
