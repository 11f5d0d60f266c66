package app.ocr

import SSsSS.CameraLanguageStore
import android.content.Intent
import android.view.View
import com.renravex.translator.AppRunner
import language.LanguageCatalog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import translate.TranslateManager
import java.io.File

/** The photo screen shows the photo and its language listeners drive the view model. */
@RunWith(RobolectricTestRunner::class)
class RouterTest {
    @After
    fun reset() = CameraLanguageStore.getInstance().run { sourceLanguageCode = ""; targetLanguageCode = "" }

    @Test
    fun languageListenersReachTheViewModel() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "photo.png").apply { writeBytes(ByteArray(0)) }
        val intent = Intent(app, Router::class.java)
            .putExtra("path", photo.absolutePath)
            .putExtra("from", "takePhoto")
        val router = AppRunner.start(intent) as Router
        val vm = router.viewModel!!
        val store = CameraLanguageStore.getInstance()
        store.updateSourceLanguageCode("en")

        TargetLanguageClickListener(router).invoke(View(router))
        val shown = vm.uiState.value
        assertTrue(shown is TranslateEvent.ShowSourceLanguageSelectDialogEvent)
        assertEquals("en", (shown as TranslateEvent.ShowSourceLanguageSelectDialogEvent).selectedLanguageCode)

        SourceLanguageCallback(router).onLanguageSelected(LanguageCatalog.findLanguage("ja", "Japanese"), true)
        // The OCR request reads the pair the pick stored: Japanese into Chinese (a non-Chinese source).
        assertEquals("ja|zh-CHS", TranslateManager.instance.fromLang + "|" + TranslateManager.instance.toLang)
        assertEquals(vm.photo, vm.uiState.value)
    }
}
