package detail

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import selection.HistorySelection

/**
 * One saved translation in full: the text and its translation, from HistorySelection.
 */
class HistoryDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bean = HistorySelection.selectedBean
        if (bean == null) {
            finish()
            return
        }
        val pad = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(TextView(context).apply { text = bean.srcContent; setTextIsSelectable(true) })
            addView(TextView(context).apply { text = bean.dstContent; setTextIsSelectable(true); setPadding(0, pad, 0, 0) })
        }
        setContentView(root)
    }
}
