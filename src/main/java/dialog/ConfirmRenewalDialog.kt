package dialog

import ESEs.ClickRouter
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/** Asks to confirm a renewal choice; the confirm button closes the dialog, then tells cancelDialog. */
class ConfirmRenewalDialog(context: Context, private val message: CharSequence) : Dialog(context) {
    interface Listener {
        fun onConfirm()
    }

    var cancelDialog: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val text = TextView(context)
        text.text = message
        val confirm = Button(context)
        confirm.setText(android.R.string.ok)
        confirm.setOnClickListener(ClickRouter(this, 5))
        layout.addView(text)
        layout.addView(confirm)
        setContentView(layout)
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
