/*
 * Back handler that shows the loading state when a translation is ready, and otherwise finishes
 * the hosting activity if there is one.
 */
package ESSs

import android.view.View
import app.camera.CameraFragment

class FinishOrBackAction(private val owner: CameraFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        if (owner.isTranslateReady()) {
            owner.showLoadingIfHidden()
        } else {
            owner.getActivity()?.finish()
        }
    }
}
