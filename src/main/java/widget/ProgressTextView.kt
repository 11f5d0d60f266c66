package widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The percentage text of a progress dialog: shows the number it is given followed by "%". */
class ProgressTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setText(progress: String) {
        text = "$progress%"
    }
}
