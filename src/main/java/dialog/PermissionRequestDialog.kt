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
 * Explains a permission request with a title and a text; the button hands over to the listener.
 */
class PermissionRequestDialog : DialogFragment() {
    var titleView: TextView? = null
    var contentView: TextView? = null
    var listener: OaidListener? = null

    interface OaidListener {
        fun onConfirm(dialog: PermissionRequestDialog)
    }

    interface OnConfirmListener : OaidListener

    companion object Factory {
        const val INITIAL_VALUE = 0

        fun create(titleRes: Int, contentRes: Int): PermissionRequestDialog = newInstance(titleRes, contentRes)

        fun newInstance(titleRes: Int, contentRes: Int): PermissionRequestDialog {
            val dialog = PermissionRequestDialog()
            dialog.arguments = Bundle().apply {
                putInt("title", titleRes)
                putInt("content", contentRes)
            }
            return dialog
        }
    }

    fun show(manager: FragmentManager, listener: OaidListener) {
        this.listener = listener
        show(manager, "PermissionRequestDialog")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        titleView = TextView(context).apply { setText(requireArguments().getInt("title")) }
        contentView = TextView(context).apply { setText(requireArguments().getInt("content")) }
        val button = Button(context)
        button.setText(android.R.string.ok)
        button.setOnClickListener { listener?.onConfirm(this) }
        layout.addView(titleView)
        layout.addView(contentView)
        layout.addView(button)
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        titleView = null
        contentView = null
    }
}
