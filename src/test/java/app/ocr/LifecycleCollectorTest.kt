package app.ocr

import android.content.Intent
import android.view.View
import com.renravex.translator.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The photo screen collects its view model's events: an error ends loading (OCR stand-in: no text boxes). */
@RunWith(RobolectricTestRunner::class)
class LifecycleCollectorTest {
    @Test
    fun errorEventEndsLoading() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "photo.png").apply { writeBytes(ByteArray(0)) }
        val intent = Intent(app, Router::class.java)
            .putExtra("path", photo.absolutePath)
            .putExtra("from", "takePhoto")
        val router = AppRunner.start(intent) as Router
        router.setLoading(true)
        router.viewModel!!.uiState.value = TranslateEvent.ErrorEvent()
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, router.binding!!.views.loading!!.visibility)
    }
}
