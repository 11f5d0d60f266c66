/*
 * Turns touch gestures on the camera preview into tab changes and tap-to-focus. onDown resets the
 * per-gesture state so each gesture moves at most one tab: onScroll sums horizontal distance until
 * it passes controller.orientation, while onFling acts at once unless a scroll already did, and
 * both then set scrollHandled. While isTranslateReady is true, the branch that would select the
 * next tab does nothing and the other shows loading instead of moving back. A single tap shows a
 * marker popup at the touch point, clicks, and asks CameraX to focus and meter there.
 */
package ESSs

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.SoundEffectConstants
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.camera.core.FocusMeteringAction
import androidx.camera.view.PreviewView

import util.DisplayUtils as SizeUtils

import tasks.DispatchRunnable

import app.camera.CameraFragment

// Horizontal swipes move the tab selection; a tap shows a focus marker and starts focus metering.
class FocusGestureListener(
    val previewView: PreviewView,
    val controller: CameraFragment
) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Set once a fling or scroll has changed tabs or shown loading in the current gesture; cleared
     * only by onDown.
     */
    var scrollHandled: Boolean = false
    /**
     * Running sum of onScroll's distanceX since the gesture began or last acted.
     */
    var scrollDistance: Float = 0f

    override fun onDown(e: MotionEvent): Boolean {
        // Resetting here makes every new touch start as a fresh gesture with no tab step taken
        // yet.
        scrollDistance = 0f
        scrollHandled = false
        return true
    }

    override fun onFling(
        event: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        if (!scrollHandled) {
            // Positive velocityX selects the next tab; zero or negative falls to the else branch.
            if (velocityX > 0) {
                if (!controller.isTranslateReady()) {
                    controller.binding?.childBinding?.cameraControls?.run {
                        selectTab(getChildAt(selectedIndex + 1))
                    }
                }
            } else {
                if (controller.isTranslateReady()) {
                    controller.showLoadingIfHidden()
                } else {
                    controller.binding?.childBinding?.cameraControls?.run {
                        selectTab(getChildAt(selectedIndex - 1))
                    }
                }
            }
            scrollHandled = true
        }
        scrollDistance = 0f
        return true
    }

    override fun onScroll(
        event: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        scrollDistance += distanceX
        // distanceX is the old x minus the new x, so a positive sum means a leftward drag.
        // Example: with controller.orientation at 50, deltas of 30 then 25 sum to 55, one tab step
        // happens, and later deltas in the same gesture are ignored because scrollHandled is set.
        if (Math.abs(scrollDistance) > controller.orientation && !scrollHandled) {
            if (scrollDistance > 0) {
                if (!controller.isTranslateReady()) {
                    controller.binding?.childBinding?.cameraControls?.run {
                        selectTab(getChildAt(selectedIndex + 1))
                    }
                }
            } else {
                if (controller.isTranslateReady()) {
                    controller.showLoadingIfHidden()
                } else {
                    controller.binding?.childBinding?.cameraControls?.run {
                        selectTab(getChildAt(selectedIndex - 1))
                    }
                }
            }
            scrollDistance = 0f
            scrollHandled = true
        }
        return true
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        val xPos = x.toInt()
        val yPos = y.toInt()
        // controller.rotation serves as the marker's size in pixels; a zero value is replaced once
        // with 60 dp in pixels and kept on the controller.
        if (controller.rotation == 0) {
            controller.rotation = SizeUtils.dpToPx(60f)
        }
        PopupWindow(
            controller.rotation,
            controller.rotation
        ).run {
            setContentView(ImageView(previewView.context).apply {
                setImageResource(2131165271)
            })
            // Half the size shifts the marker left to centre it on the tap, e.g. size 180 and tap
            // x 400 give an x offset of 310.
            val offset = controller.rotation / 2
            animationStyle = 2131886482
            showAsDropDown(previewView, xPos - offset, yPos + offset)
            // After 600 ms a DispatchRunnable built with this popup runs on the preview's message
            // queue.
            previewView.postDelayed(
                DispatchRunnable(this, 4),
                600
            )
            previewView.playSoundEffect(SoundEffectConstants.CLICK)
            // The unrounded view coordinates go to the preview's metering point factory; a null
            // camera or cameraControl leaves focus unchanged.
            val action = FocusMeteringAction
                .Builder(
                    previewView.meteringPointFactory.createPoint(
                        x,
                        y
                    )
                )
                .build()
            controller.camera?.cameraControl?.startFocusAndMetering(action)
        }
        return true
    }
}
