package app.floatball

import android.os.Looper
import android.widget.TextView
import com.renravex.translator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The overlay/accessibility guide: it slides in readable, a tap slides it out, and it finishes once the slide ends. */
@RunWith(RobolectricTestRunner::class)
class SlideOutActivityTest {
    @Test
    fun tapSlidesOutThenFinishes() {
        val activity = Robolectric.buildActivity(SlideOutActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // After its own layout pass and the slide in, the guide's panel is in place with its words on it.
        val title = activity.findViewById<TextView>(R.id.slide_out_title)!!
        assertEquals(activity.getString(R.string.slide_out_title), title.text.toString())
        assertTrue(title.isShown && title.width > 0 && activity.binding!!.lottieView.height > 0)
        assertEquals(0f, activity.binding!!.lottieView.translationY)
        activity.binding!!.rootLayout.performClick()
        assertFalse(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(activity.isFinishing)
    }
}
