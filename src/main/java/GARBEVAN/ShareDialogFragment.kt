/*
 * Bottom-anchored dialog with save, share and copy buttons. Their clicks are delegated to a
 * ShareListener supplied through showSafely, and each button gets its own listener object built
 * with this fragment. showSafely refuses to show the dialog after the manager's state is saved or
 * while it is already showing.
 */
package GARBEVAN

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import util.setOnSingleClick as clicked

class ShareDialogFragment : DialogFragment() {

    var listener: ShareListener? = null

    /**
     * The isStateSaved check avoids the IllegalStateException that show throws after state saving,
     * and the isShowing check prevents a second show of the same instance. The listener is
     * replaced only when the dialog is actually shown.
     */
    fun showSafely(manager: FragmentManager, callback: ShareListener) {
        if (manager.isStateSaved) {
            return
        }
        if (dialog?.isShowing == true) {
            return
        }
        listener = callback
        show(manager,"CameraResultExportDialog")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A normal dialog with a custom theme applied.
        setStyle(STYLE_NORMAL, 2131886381)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Unlike the progress dialog, back presses and outside touches close this one.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(2131493041)

        val saveButton = dialog.findViewById<FrameLayout>(2131296457)
        saveButton?.clicked(SaveImageListener(this))

        val shareButton = dialog.findViewById<FrameLayout>(2131296460)
        shareButton?.clicked(ShareImageListener(this))

        val copyButton = dialog.findViewById<FrameLayout>(2131296450)
        copyButton?.clicked(CopyImageListener(this))

        dialog.window?.setDimAmount(0.6f)
        // BOTTOM gravity combined with MATCH_PARENT width makes the window span the lower edge of
        // the screen.
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.statusBarColor = Color.TRANSPARENT

        val lp = dialog.window?.attributes

        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT

        if (lp != null) {
            dialog.window?.attributes = lp
        }

        dialog.window?.setWindowAnimations(2131887170)

        return dialog
    }

    interface ShareListener {
        fun onSaveImage(dialog: ShareDialogFragment)

        fun onShareImage(dialog: ShareDialogFragment)

        fun onCopyImage(dialog: ShareDialogFragment)
    }
}
