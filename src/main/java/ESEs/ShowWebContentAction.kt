/*
 * Switches the preview screen to its preview tab by deselecting the source tab and selecting the
 * preview tab, then loads the target URL into the web view when one is set.
 */
package ESEs

import android.view.View
import app.document.DocumentPreviewActivity
import app.document.DocumentPreviewActivity.Launcher.setTabSelected

internal class ShowWebContentAction(private val activity: DocumentPreviewActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        DocumentPreviewActivity.INITIAL_CODE
        activity.binding?.tabSource?.let { it.setTabSelected(false) }
        activity.binding?.tabPreview?.let { it.setTabSelected(true) }
        activity.targetPreviewUrl?.let { activity.webView.loadUrl(it) }
    }
}
