package voice

import TALLATEC.AppConfigPrefs
import TALLATEC.VoiceTranslatorPrefs
import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.voice.VoiceTranslateFragment
import app.voice.chat.BelnoRelAdapter
import com.renravex.translator.AppRunner
import com.renravex.translator.R
import com.renravex.translator.StandInServer
import com.renravex.translator.data.source.local.database.AppDatabase
import com.renravex.translator.data.source.local.database.bean.BelnoRelBean
import dialog.PermissionDialog
import dialog.PermissionSettingDialog
import fb.TextTranslateFragment
import java.io.File
import java.time.Duration
import java.util.Locale
import language.LanguageCatalog
import language.SimPrireTorDialog
import manager.UsageManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
class VoicePageTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = StandInServer.start()

        /** Speech made with espeak-ng, as the microphone stand-in's WAV file. */
        fun speech(text: String): String {
            val wav = File.createTempFile("speech", ".wav").apply { deleteOnExit() }
            assertEquals(0, ProcessBuilder("espeak-ng", "-w", wav.path, text).start().waitFor())
            return wav.path
        }

        /** Runs the main looper until [done] holds (the recogniser and the server answer from other threads). */
        fun waitFor(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 60_000
            while (!done()) {
                assertTrue("timed out", System.currentTimeMillis() < end)
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
    }

    @Before
    fun clearSavedLanguagesAndRecords() {
        // Both are process-wide singletons, so another test's values would remain.
        VoiceTranslatorPrefs.getInstance().sp.edit().clear().commit()
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).belnoRelDao().delete()
        // a fresh speech engine, so this test's one is the shadow's last instance
        VallaNex.TtsManager.release()
    }

    @After
    fun micOffAndFreeUsesBack() {
        System.clearProperty("translator.mic.wav")
        // Each translated row spends a free use in the app-wide count; later test classes start with all three.
        AppConfigPrefs.getInstance().sp.edit().remove("free_used_count").commit()
        UsageManager.get().freeUsedCount = -1
    }

    private fun openFromHome(): VoiceTranslateFragment {
        AppRunner.startFromLauncher().findViewById<View>(R.id.secure_close)!!.performClick()
        val main = AppRunner.find(app.main.MainActivity::class.java)
        val home = main.supportFragmentManager.findFragmentById(R.id.home_container) as TextTranslateFragment
        home.binding!!.voiceEntry.performClick()
        val page = AppRunner.follow(main) as VoicePage
        return page.supportFragmentManager.fragments.filterIsInstance<VoiceTranslateFragment>().single()
    }

    private fun pickTarget(fragment: VoiceTranslateFragment, code: String) {
        fragment.binding!!.targetLanguageText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = fragment.childFragmentManager.fragments.filterIsInstance<SimPrireTorDialog>().last()
        sheet.selectionListener!!.onLanguageSelected(LanguageCatalog.findLanguageFromAll(code, ""))
        sheet.dismissNow()
    }

    private fun touch(view: View, action: Int) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Presses the source record area until the popup shows what was heard (or [until]), then releases it. */
    private fun holdAndRelease(fragment: VoiceTranslateFragment, until: () -> Boolean) {
        val area = fragment.binding!!.sourceRecordLayout
        // a press right after the last one counts as a double tap and is ignored
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        touch(area, MotionEvent.ACTION_DOWN)
        assertEquals(fragment.STATE_RECORDING, fragment.recordState)
        assertTrue(fragment.recordPopup!!.isShowing)
        waitFor(until)
        touch(area, MotionEvent.ACTION_UP)
        assertEquals(fragment.STATE_IDLE, fragment.recordState)
    }

    private fun rows(fragment: VoiceTranslateFragment) = fragment.recordAdapter!!.items.map { it as BelnoRelBean }

    private fun stored() = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).belnoRelDao().getAll()

    private fun longPress(fragment: VoiceTranslateFragment, position: Int, item: Int) {
        val list = fragment.binding!!.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        (list.findViewHolderForAdapterPosition(position) as BelnoRelAdapter.BaseViewHolder).itemView.performLongClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(item)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun recordingEndsInTranslatedRowThatIsReplayedCopiedAndDeleted() {
        System.setProperty("translator.mic.wav", speech("where is the station"))
        val fragment = openFromHome()
        pickTarget(fragment, "zh-CHS")
        // The picked language heads the recent list of its side.
        assertEquals("zh-CHS", fragment.mDstHistoryLists.first().language)
        val before = stored().size
        assertEquals(before, rows(fragment).size)

        holdAndRelease(fragment) { !fragment.recordPopup?.content.isNullOrEmpty() }
        waitFor { rows(fragment).size == before + 1 }

        val row = rows(fragment).last()
        assertTrue(row.srcContent.isNotBlank())
        assertNotEquals(row.srcContent, row.dstContent)
        assertEquals("en" to "zh-CHS", row.srcCode to row.dstCode)
        assertEquals(before + 1, stored().size)
        assertEquals(View.GONE, fragment.binding!!.contentLayout.visibility)

        // Tapping the row speaks its translation in the record's language.
        fragment.binding!!.recyclerView.let { it.measure(0, 0); it.layout(0, 0, 1000, 2000) }
        (fragment.binding!!.recyclerView.findViewHolderForAdapterPosition(before) as BelnoRelAdapter.BaseViewHolder).clickArea.performClick()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Locale.SIMPLIFIED_CHINESE, tts.currentLanguage)
        assertEquals(row.dstContent, tts.lastSynthesizeToFileText)

        // Long-press: copy, then delete; the empty state comes back.
        longPress(fragment, before, R.id.tv_history)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(row.dstContent, clipboard.primaryClip!!.getItemAt(0).text.toString())
        longPress(fragment, before, R.id.tv_feedback)
        assertEquals(before, fragment.recordAdapter!!.itemCount)
        assertEquals(before, stored().size)
        assertEquals(View.VISIBLE, fragment.binding!!.contentLayout.visibility)
    }

    @Test
    fun clearAllEmptiesTheListAndShowsTheEmptyState() {
        System.setProperty("translator.mic.wav", speech("where is the station"))
        val fragment = openFromHome()
        val before = rows(fragment).size
        // Same language on both sides: the text is kept as it was heard.
        repeat(2) {
            holdAndRelease(fragment) { !fragment.recordPopup?.content.isNullOrEmpty() }
            waitFor { rows(fragment).size == before + it + 1 }
        }
        assertEquals(rows(fragment).last().srcContent, rows(fragment).last().dstContent)

        fragment.binding!!.clearButton.performClick()
        waitFor { rows(fragment).isEmpty() }
        assertEquals(0, stored().size)
        assertEquals(View.VISIBLE, fragment.binding!!.contentLayout.visibility)
    }

    @Test
    fun silenceAFailingRecogniserOrAFailedTranslationAddNoRow() {
        val app = RuntimeEnvironment.getApplication()
        val fragment = openFromHome()
        val before = stored().size

        // No WAV given: the microphone hears silence, so there is nothing to translate.
        holdAndRelease(fragment) { true }
        assertEquals(app.getString(2131820743), ShadowToast.getTextOfLatestToast())

        // A file that isn't a WAV: the recogniser fails and nothing is heard either.
        val notWav = File.createTempFile("speech", ".wav").apply { writeText("not audio"); deleteOnExit() }
        System.setProperty("translator.mic.wav", notWav.path)
        ShadowToast.reset()
        holdAndRelease(fragment) { true }
        assertEquals(app.getString(2131820743), ShadowToast.getTextOfLatestToast())

        // A language the server doesn't translate: the error is shown and nothing is saved.
        System.setProperty("translator.mic.wav", speech("where is the station"))
        pickTarget(fragment, "ru")
        holdAndRelease(fragment) { !fragment.recordPopup?.content.isNullOrEmpty() }
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.app_translate_error) }
        assertEquals(before, fragment.recordAdapter!!.itemCount)
        assertEquals(before, stored().size)
    }

    @Test
    fun aRecordIsStoredOnceWhenThePageIsRecreated() {
        System.setProperty("translator.mic.wav", speech("where is the station"))
        val fragment = openFromHome()
        val before = stored().size
        holdAndRelease(fragment) { !fragment.recordPopup?.content.isNullOrEmpty() }
        waitFor { rows(fragment).size == before + 1 }
        assertEquals(before + 1, stored().size)

        // A configuration change (rotation) recreates the page; its view model keeps the new record.
        val page = fragment.requireActivity()
        page.recreate()
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(page.isDestroyed)
        assertEquals(before + 1, stored().size)
    }

    /** The system's answer to a permission request, delivered as the system delivers it (so the page may ask again). */
    private fun answer(page: Activity, request: ShadowActivity.PermissionsRequest, result: Int) {
        val data = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size) { result })
        ReflectionHelpers.callInstanceMethod<Any>(page, "dispatchRequestPermissionsResult",
            ClassParameter.from(Int::class.javaPrimitiveType, request.requestCode), ClassParameter.from(Intent::class.java, data))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theRefusedMicrophoneDialogAsksForTheMicrophoneAgain() {
        val fragment = openFromHome()
        val page = fragment.requireActivity()
        fragment.binding!!.actionView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rationale = fragment.childFragmentManager.findFragmentByTag("PermissionDialog") as PermissionDialog
        ((rationale.view as ViewGroup).getChildAt(2) as Button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val first = shadowOf(page).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), first.requestedPermissions.toList())

        // Refused: the dialog that tells so offers to ask again.
        answer(page, first, PackageManager.PERMISSION_DENIED)
        val refused = ShadowDialog.getLatestDialog() as PermissionSettingDialog
        ((refused.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(1) as Button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val again = shadowOf(page).lastRequestedPermission
        assertTrue(again !== first)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), again.requestedPermissions.toList())

        // Granted this time: the request goes on to recording, as a first grant does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        answer(page, again, PackageManager.PERMISSION_GRANTED)
        assertFalse(rationale.isAdded)
    }
}
