package dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import com.renravex.translator.R
import databinding.DialogCommonBinding

/**
 * A message with one button that closes the dialog.
 */
class CommonDialog(context: Context) : AppCompatDialog(context) {
    var binding: DialogCommonBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_common, null)
        val bound = DialogCommonBinding(view, null)
        binding = bound
        setContentView(view)
        bound.button.setOnClickListener { dismiss() }
    }
}
