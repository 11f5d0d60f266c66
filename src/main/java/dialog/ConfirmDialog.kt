package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import SEsS.ClickDispatcher
import app.widget.ActionClickListener

/**
 * A message with two buttons, each handed to the listener: confirm to onConfirm, the other action to
 * onAction. The listener decides whether the dialog closes.
 */
class ConfirmDialog(context: Context, private val message: CharSequence) : Dialog(context) {
    interface Listener {
        fun onConfirm()

        fun onAction()
    }

    var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val text = TextView(context)
        text.text = message
        val action = Button(context)
        action.setText(android.R.string.cancel)
        action.setOnClickListener(ActionClickListener(this, 5))
        val confirm = Button(context)
        confirm.setText(android.R.string.ok)
        confirm.setOnClickListener(ClickDispatcher(this, 2))
        layout.addView(text)
        layout.addView(action)
        layout.addView(confirm)
        setContentView(layout)
    }
}
