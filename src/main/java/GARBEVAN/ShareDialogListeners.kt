package GARBEVAN

import android.view.View

/** The export sheet's save button: tells the listener. */
class SaveImageListener(private val dialog: ShareDialogFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.listener?.onSaveImage(dialog)
    }
}

/** The export sheet's share button: tells the listener. */
class ShareImageListener(private val dialog: ShareDialogFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.listener?.onShareImage(dialog)
    }
}

/** The export sheet's copy button: tells the listener. */
class CopyImageListener(private val dialog: ShareDialogFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.listener?.onCopyImage(dialog)
    }
}
