package widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.ClickDispatcher

/** Asks the user to confirm; confirming runs onConfirm and closes the dialog, cancelling closes it. */
class ConfirmDialog(context: Context, private val message: CharSequence) : Dialog(context) {
    var onConfirm: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val text = TextView(context)
        text.text = message
        val cancel = Button(context)
        cancel.setText(android.R.string.cancel)
        cancel.setOnClickListener { dismiss() }
        val confirm = Button(context)
        confirm.setText(android.R.string.ok)
        confirm.setOnClickListener(ClickDispatcher(this, 6))
        layout.addView(text)
        layout.addView(cancel)
        layout.addView(confirm)
        setContentView(layout)
    }
}
