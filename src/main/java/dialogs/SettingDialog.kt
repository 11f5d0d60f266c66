package dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/** Tells that a permission was refused; its button hands the dialog to the listener (sES.SettingDialogListener). */
class SettingDialog(context: Context) : Dialog(context) {
    private val titleView = TextView(context)
    private val messageView = TextView(context)
    var listener: Listener? = null

    interface Listener {
        fun onConfirm(dialog: SettingDialog)
    }

    fun setTitleText(text: String) {
        titleView.text = text
    }

    fun setMessageText(text: String) {
        messageView.text = text
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val button = Button(context)
        button.setText(android.R.string.ok)
        button.setOnClickListener { listener?.onConfirm(this) }
        layout.addView(titleView)
        layout.addView(messageView)
        layout.addView(button)
        setContentView(layout)
    }
}
