package app.voice

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Press and hold on a record area: the press starts recording (its click), the release stops it through the record popup. */
class RecordPressListener(private val fragment: VoiceTranslateFragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.performClick()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> fragment.recordPopup?.release()
        }
        return true
    }
}
