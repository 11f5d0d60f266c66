package app.floatball

import DORRITOR.TranslateRepository
import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/** The full-screen panel of screen translation: translated texts are laid over their source nodes. */
class CloseFrameLayout(context: Context) : FrameLayout(context) {
    var onClose: (() -> Unit)? = null
    val helper = TranslateRepository()

    /** Shows [strings] one under another, white on the translations' background (tasks.ResultHandler), then runs [onEnd]. */
    fun start(strings: List<String>, onEnd: () -> Unit) {
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        for (string in strings) {
            list.addView(TextView(context).apply {
                text = string
                setTextColor(Color.WHITE)
                setBackgroundResource(2131034253)
            })
        }
        addView(list)
        onEnd()
    }
}
