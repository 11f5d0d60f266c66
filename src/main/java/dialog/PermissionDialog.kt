package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Explains why a permission is needed before the system asks for it; the button hands over to the
 * ConfirmListener.
 */
class PermissionDialog : DialogFragment() {
    var listener: ConfirmListener? = null

    interface ConfirmListener {
        fun onDialogConfirmed(dialog: PermissionDialog)
    }

    companion object {
        fun create(contentRes: Int, titleRes: Int): PermissionDialog {
            val dialog = PermissionDialog()
            dialog.arguments = Bundle().apply {
                putInt("content", contentRes)
                putInt("title", titleRes)
            }
            return dialog
        }
    }

    fun show(manager: FragmentManager, listener: ConfirmListener) {
        this.listener = listener
        show(manager, "PermissionDialog")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val title = TextView(context)
        title.setText(requireArguments().getInt("title"))
        val content = TextView(context)
        content.setText(requireArguments().getInt("content"))
        val button = Button(context)
        button.setText(android.R.string.ok)
        button.setOnClickListener { listener?.onDialogConfirmed(this) }
        layout.addView(title)
        layout.addView(content)
        layout.addView(button)
        return layout
    }
}
