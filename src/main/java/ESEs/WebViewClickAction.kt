/*
 * Switches the document preview to its source view when invoked with the clicked view.
 */
package ESEs

import android.view.View
import app.document.DocumentPreviewActivity
import app.document.DocumentPreviewActivity.Launcher.setTabSelected

class WebViewClickAction(
    private val doc: DocumentPreviewActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        // When the binding is null, both tab updates are skipped.
        doc.binding?.tabSource?.let {
            it.setTabSelected(true)
        }
        doc.binding?.tabPreview?.let {
            it.setTabSelected(false)
        }
        // Nothing loads when there is no source preview URL.
        doc.srcPreviewUrl?.let {
            doc.webView.loadUrl(it)
        }
    }
}
