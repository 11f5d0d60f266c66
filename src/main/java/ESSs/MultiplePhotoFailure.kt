/*
 * Sends the photo_translation_camera_failure analytics event with entry set to multiple.
 */
package ESSs

import analytics.TranslationAnalytics
import android.os.Bundle

object MultiplePhotoFailure : () -> Unit {

    override fun invoke() {
        val bundle = Bundle()
        bundle.putString("entry", "multiple")
        TranslationAnalytics.sendEvent(bundle, "photo_translation_camera_failure")
    }
}
