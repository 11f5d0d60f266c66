package app.floatball

import android.os.Looper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The floating ball's sliding panel: a tap slides it out, and it finishes once the slide ends. */
@RunWith(RobolectricTestRunner::class)
class SlideOutActivityTest {
    @Test
    fun tapSlidesOutThenFinishes() {
        val activity = Robolectric.buildActivity(SlideOutActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding!!.rootLayout.performClick()
        assertFalse(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(activity.isFinishing)
    }
}
