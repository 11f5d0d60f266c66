package dialog

import android.widget.TextView
import app.widget.WaveView

/**
 * The recording popup's state: the transcript so far, the two lines that show it and the wave
 * that follows the input.
 */
class RecordPopup {

    interface Listener {
        fun onStop(text: String?)

        fun onDismiss()
    }

    var content: String? = null

    var contentText: TextView? = null

    var overflowText: TextView? = null

    var waveView: WaveView? = null
}
