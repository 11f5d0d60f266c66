/*
 * Back either shows the camera fragment's loading view when it reports translate-ready, or
 * finishes the host activity.
 */
package ESSs

import androidx.activity.OnBackPressedCallback
import app.camera.CameraFragment

class BackPressHandler(private val fragment: CameraFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if(fragment.isTranslateReady()){
            fragment.showLoadingIfHidden()
            return
        }
        fragment.activity?.finish()
    }
}
