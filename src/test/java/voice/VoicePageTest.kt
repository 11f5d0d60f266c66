package voice

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.voice.VoiceTranslateFragment
import com.renravex.translator.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VoicePageTest {

    @Test
    fun recordWithStandInRecogniserEndsWithoutResult() {
        val app = RuntimeEnvironment.getApplication()
        val page = AppRunner.start(Intent(app, VoicePage::class.java)) as AppCompatActivity
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<VoiceTranslateFragment>().single()
        val binding = fragment.binding!!

        binding.sourceRecordLayout.performClick()
        assertEquals(fragment.STATE_RECORDING, fragment.recordState)

        // The stand-in recogniser gives no text, so stopping has nothing to translate.
        fragment.recordPopupListener.onStop(fragment.mRecordContent)
        fragment.recordPopupListener.onDismiss()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.getString(2131820743), ShadowToast.getTextOfLatestToast())
        assertEquals(fragment.STATE_IDLE, fragment.recordState)
        assertEquals(0, fragment.recordAdapter!!.itemCount)
    }
}
