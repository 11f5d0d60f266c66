package fb

import android.content.DialogInterface

/**
 * A cancelled loading dialog is dropped, so the next one is built afresh.
 */
class LoadingCallback(private val fragment: TextTranslateFragment) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        fragment.loadingDialog?.clear()
        fragment.loadingDialog = null
    }
}
