package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.ClickDispatcher

/** A message the user closes with its one button. */
class DismissibleDialog(context: Context, private val message: CharSequence) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val text = TextView(context)
        text.text = message
        val close = Button(context)
        close.setText(android.R.string.ok)
        close.setOnClickListener(ClickDispatcher(this, 3))
        layout.addView(text)
        layout.addView(close)
        setContentView(layout)
    }
}
