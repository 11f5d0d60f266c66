package tip

import ESSE.TipDialogConfirmClick
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.renravex.translator.R

/** A failure tip with one button; the button runs callback, then closes the dialog. */
class TipDialog(context: Context, val callback: (() -> Unit)?) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val text = TextView(context)
        text.setText(R.string.tip_dialog_load_failed)
        val confirm = Button(context)
        confirm.setText(android.R.string.ok)
        confirm.setOnClickListener(TipDialogConfirmClick(this))
        layout.addView(text)
        layout.addView(confirm)
        setContentView(layout)
    }
}
