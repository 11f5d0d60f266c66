package app.translate

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.ocr.Router
import app.ocr.TranslateEvent
import com.renravex.translator.AppRunner
import fullscreen.FullScreenTranslationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The photo screen's edit event opens the detail screen: its text, copy and full screen. */
@RunWith(RobolectricTestRunner::class)
class TranslateDetailActivityTest {
    @Test
    fun editEventShowsTheTextWithCopyAndFullScreen() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "photo.png").apply { writeBytes(ByteArray(0)) }
        val router = AppRunner.start(Intent(app, Router::class.java).putExtra("path", photo.absolutePath).putExtra("from", "takePhoto")) as Router
        router.viewModel!!.uiState.value = TranslateEvent.StartEditedEvent("你好", "Hello", "en")
        ShadowLooper.idleMainLooper()
        val detail = AppRunner.start(shadowOf(app).nextStartedActivity) as TranslateDetailActivity
        val views = detail.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        assertEquals("你好", (views.getChildAt(0) as EditText).text.toString())
        assertEquals("Hello", (views.getChildAt(1) as TextView).text.toString())

        (views.getChildAt(2) as Button).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Hello", clipboard.primaryClip!!.getItemAt(0).text.toString())

        (views.getChildAt(3) as Button).performClick()
        val full = AppRunner.start(shadowOf(app).nextStartedActivity) as FullScreenTranslationActivity
        val shown = full.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView
        assertEquals("Hello", shown.text.toString())
        assertEquals(View.VISIBLE, shown.visibility)
    }
}
