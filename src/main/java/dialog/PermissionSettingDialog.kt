package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Tells that a permission was refused, with one button (the listener decides what it does, e.g.
 * open the settings page).
 */
class PermissionSettingDialog(context: Context) : Dialog(context) {
    private val messageView = TextView(context)
    private val button = Button(context)
    private var listener: OnConfirmListener? = null

    interface OnConfirmListener {
        fun onConfirm(dialog: PermissionSettingDialog)
    }

    fun setListener(listener: OnConfirmListener) {
        this.listener = listener
    }

    fun setMessage(message: String) {
        messageView.text = message
    }

    fun setButtonText(text: String) {
        button.text = text
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        button.setOnClickListener { listener?.onConfirm(this) }
        layout.addView(messageView)
        layout.addView(button)
        setContentView(layout)
    }
}
