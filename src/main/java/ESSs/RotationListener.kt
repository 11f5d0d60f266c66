/*
 * Turns raw device orientation into one of four rotations (0, 90, 180, 270). When the rotation
 * changes, it calls onChange with a start and end angle for the animation. Readings in the gaps
 * between bands are ignored, so the current rotation holds until a band is clearly reached.
 */
package ESSs

import android.content.Context
import android.view.OrientationEventListener

class RotationListener(context: Context, private val onChange: ZoomChangeAction) :
    OrientationEventListener(context) {

    /**
     * Starts at 0, so a first reading that maps to 90, 180 or 270 fires a callback.
     */
    private var lastRotation: Int = 0

    override fun onOrientationChanged(orientation: Int) {
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return
        }
        // Examples: 75 maps to 90, 260 to 270 and 160 to 180, while 50 and 120 return early. 5 and
        // 330 map to 0. At 280, the first inner branch matches and returns.
        val rotation = when (orientation) {
            in 10..300 -> when (orientation) {
                in 280..300 -> return
                in 245..280 -> 270
                in 190..245 -> return
                in 145..190 -> 180
                in 100..145 -> return
                in 65..100 -> 90
                in 10..65 -> return
                else -> return
            }

            else -> 0
        }
        // 旋转角度有变化
        if (lastRotation != rotation) {
            var startR = 0
            var endR = 0
            // The twelve branches cover every ordered pair of distinct rotations, so both angles
            // are always set. Changes to a neighbouring band turn 90 degrees, for example 0 to 90
            // animates 0 to -90. Changes to the opposite band turn 180.
            when {
                rotation == 90 && lastRotation == 0 -> {
                    startR = 0
                    endR = -90
                }
                rotation == 270 && lastRotation == 0 -> {
                    startR = 0
                    endR = 90
                }
                rotation == 0 && lastRotation == 90 -> {
                    startR = 270
                    endR = 360
                }
                rotation == 0 && lastRotation == 270 -> {
                    startR = 90
                    endR = 0
                }
                rotation == 180 && lastRotation == 270 -> {
                    startR = 90
                    endR = 180
                }
                rotation == 270 && lastRotation == 180 -> {
                    startR = 180
                    endR = 90
                }
                rotation == 90 && lastRotation == 180 -> {
                    startR = 180
                    endR = 270
                }
                rotation == 180 && lastRotation == 90 -> {
                    startR = 270
                    endR = 180
                }
                rotation == 180 && lastRotation == 0 -> {
                    startR = 0
                    endR = 180
                }
                rotation == 0 && lastRotation == 180 -> {
                    startR = 180
                    endR = 0
                }
                rotation == 270 && lastRotation == 90 -> {
                    startR = 270
                    endR = 90
                }
                rotation == 90 && lastRotation == 270 -> {
                    startR = 90
                    endR = 270
                }
            }
            // The state updates only on a change, so repeated readings in one band fire nothing.
            onChange(startR.toFloat(), endR.toFloat())
            lastRotation = rotation
        }
    }
}
