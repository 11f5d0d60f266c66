/*
 * Failure callback for single-shot capture that only logs a camera-failure analytics event tagged
 * with entry single.
 */
package ESSs

import analytics.TranslationAnalytics
import android.os.Bundle

object CameraFailureAction : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putString("entry", "single")
        TranslationAnalytics.instance.sendEvent(bundle, "photo_translation_camera_failure")
    }
}
