package ui

import GARBEVAN.ShareDialogFragment
import android.view.View
import app.ocr.TranslateEvent
import com.renravex.translator.R
import multitrans.ResultImages
import utils.Toasts as ToastUtils

/** The photo result menu's choices: save the result image to the pictures, share or copy its translated text. */
class MenuCallback(private val router: PhotoActivity, private val view: View) : ShareDialogFragment.ShareListener {
    override fun onSaveImage(dialog: ShareDialogFragment) {
        val path = router.presenter?.resultPath.orEmpty()
        if (ResultImages.publish(router, path) != null) ToastUtils.showShortResource(R.string.photo_saved)
        dialog.dismiss()
    }

    override fun onShareImage(dialog: ShareDialogFragment) {
        router.presenter?.resultText?.ifEmpty { null }?.let { router.viewModel?.uiState?.value = TranslateEvent.ShareResultEvent(it) }
        dialog.dismiss()
    }

    override fun onCopyImage(dialog: ShareDialogFragment) {
        router.presenter?.resultText?.ifEmpty { null }?.let { router.viewModel?.uiState?.value = TranslateEvent.CopyResultEvent(it) }
        dialog.dismiss()
    }
}
