/*
 * Handles the document fragment's main button by matching its subtitle text against three string
 * resources, so one button picks, uploads or cancels depending on what the fragment currently
 * shows. The upload coroutine is stored in progressDialog, and the cancel branch uses that same
 * reference.
 */
package ESEs

import android.view.View
import app.document.DocTransFragment
import com.renravex.translator.R
import kotlinx.coroutines.launch
import utils.Toasts as ToastUtil
import androidx.lifecycle.lifecycleScope

internal class DocumentActionListener(private val fragment: DocTransFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        DocTransFragment.DEFAULT_MODE
        // The button's current label decides which action runs
        val label = fragment.binding?.subtitleText?.text?.toString()
        // A null label, or one matching none of the three strings, does nothing.
        when (label) {
            fragment.getString(R.string.pick_document) -> fragment.pickDocument()
            fragment.getString(R.string.upload_document) -> {
                fragment.uploadInfo?.let { info ->
                    if (info.pageCount <= 30) {
                        fragment.setViewState(2)
                        System.currentTimeMillis()
                        // The Job is kept so that the cancel branch can stop it.
                        fragment.progressDialog = fragment.lifecycleScope.launch {
                            uploadDocument(fragment, info)
                        }
                    } else {
                        ToastUtil.showLongResource(R.string.max_document_pages)
                    }
                }
            }
            fragment.getString(R.string.cancel_upload) -> {
                fragment.progressDialog?.cancel()
                fragment.setViewState(1)
                fragment.resetProgressAnimation()
            }
        }
    }
}
