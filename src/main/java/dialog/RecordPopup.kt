package dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.widget.WaveView
import com.renravex.translator.R

/**
 * The popup shown while recording: the transcript so far, its overflow line and the wave that follows the input.
 * Releasing the press hands the transcript to onStop and closes it; closing reports onDismiss.
 */
class RecordPopup(context: Context, private val listener: Listener) : PopupWindow(context) {

    interface Listener {
        fun onStop(text: String?)

        fun onDismiss()
    }

    var content: String? = null

    var contentText: TextView? = null

    var overflowText: TextView? = null

    var waveView: WaveView? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_record, null)
        contentText = view.findViewById(R.id.record_content)
        overflowText = view.findViewById(R.id.record_overflow)
        waveView = view.findViewById(R.id.record_wave)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setOnDismissListener { listener.onDismiss() }
    }

    /** Shown above the record area that was pressed. */
    fun show(anchor: View) {
        waveView?.startWave()
        showAtLocation(anchor, Gravity.BOTTOM, 0, anchor.height)
    }

    fun release() {
        if (isShowing) {
            listener.onStop(content)
            dismiss()
        }
    }
}
