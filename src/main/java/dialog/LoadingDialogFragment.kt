package dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A spinner shown while work runs. The argument "isCancelable" (default true) and cancelableFlag
 * say whether back or an outside tap closes it; onCancelListener hears such a close.
 */
class LoadingDialogFragment : DialogFragment() {
    var onCancelListener: DialogInterface.OnCancelListener? = null

    private var flagSet = false

    /** Set before showing, it wins over the "isCancelable" argument. */
    var cancelableFlag: Boolean
        get() = isCancelable
        set(value) {
            flagSet = true
            isCancelable = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null && !flagSet) isCancelable = arguments?.getBoolean("isCancelable", true) ?: true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AppCompatDialog(requireContext())
        val frame = FrameLayout(requireContext())
        frame.addView(ProgressBar(requireContext()), FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        dialog.setContentView(frame)
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelListener?.onCancel(dialog)
    }

    fun show(manager: FragmentManager) = show(manager, "LoadingDialogFragment")
}
