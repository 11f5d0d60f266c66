package app.transition

import android.os.Looper
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import screen.PermissionDialog

/**
 * The screen translation settings screen: opens, and start without the overlay permission asks for it.
 * Waits in src/test/pending until app/transition/TranslateActivity.kt builds (its ESEs.DispatchClickListener).
 */
@RunWith(RobolectricTestRunner::class)
class TranslateActivityTest {
    @Test
    fun startWithoutOverlayPermissionGoesToThePermissionRequest() {
        val activity = Robolectric.buildActivity(TranslateActivity::class.java).setup().get()
        val binding = activity.binding!!
        assertEquals("en", activity.targetLanguage.language)
        assertFalse(activity.floatWindowShowing)

        // Start: neither the overlay permission nor the accessibility service is there.
        binding.rightIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as PermissionDialog
        assertTrue(dialog.isShowing)

        dialog.overlayButton.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.intent.action)
        assertEquals(101, started.requestCode)
        assertTrue(activity.pendingServiceStart)
        assertFalse(activity.floatWindowShowing)
    }
}
