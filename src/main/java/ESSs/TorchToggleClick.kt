/*
 * Flash button handler that flips torchMode between 0 and 1, swaps the icon to match and turns the
 * camera torch on or off.
 */
package ESSs

import android.view.View
import app.camera.CameraFragment
import com.renravex.translator.R

class TorchToggleClick(val owner: CameraFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        owner.torchMode = 1 - owner.torchMode
        val src =
            if (owner.torchMode == 0) R.drawable.ic_camera_flash_off else R.drawable.ic_camera_flash_on
        owner.binding?.iconView?.setImageResource(src)
        owner.camera?.cameraControl?.enableTorch(owner.torchMode == 1)
    }
}
