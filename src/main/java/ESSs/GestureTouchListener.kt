package ESSs

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class GestureTouchListener(private val detector: GestureDetector) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        // Forward the touch to the gesture detector, then report a click
        v.performClick()
        // Always consumes the event, so views underneath never get it.
        return true
    }
}
