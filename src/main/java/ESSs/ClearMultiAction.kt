/*
 * Callback that logs a multiple-photo success event, empties the fragment's collected items and
 * hides the loading indicator.
 */
package ESSs

import analytics.TranslationAnalytics
import app.camera.CameraFragment

class ClearMultiAction(private val owner: CameraFragment) : () -> Unit {
    override fun invoke() {
        TranslationAnalytics.instance.logPhotoCameraSuccess("multiple")
        owner.viewModel?.items?.clear()
        owner.setLoadingVisible(false)
    }
}
