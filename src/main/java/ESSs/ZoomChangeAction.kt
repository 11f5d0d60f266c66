/*
 * Takes current and maximum zoom and, when the caption view exists, schedules a RotateTextRunnable
 * with those values and the caption view 100 ms later through the handler helper.
 */
package ESSs

import utils.HandlerUtils as ThreadUtils

import kotlin.jvm.internal.Lambda

import app.camera.CameraFragment

class ZoomChangeAction(
    val controller: CameraFragment
) : Lambda<Unit>(2), (Float, Float) -> Unit {
    override fun invoke(currentZoom: Float, maxZoom: Float) {
        controller.binding?.childBinding?.captionView?.let {
            ThreadUtils.postDelayed(
                100L,
                RotateTextRunnable(
                    controller,
                    currentZoom,
                    maxZoom,
                    it
                )
            )
        }
    }
}
