/*
 * Passes WebView load progress to the preview activity's current request job; progress is dropped
 * when requestJob is null, and titles only reach the default handler.
 */
package ESEs

import android.webkit.WebChromeClient
import android.webkit.WebView
import app.document.DocumentPreviewActivity

class WebProgressClient(private val owner: DocumentPreviewActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        owner.requestJob?.apply {
            setProgress(newProgress)
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String) {
        super.onReceivedTitle(view, title)
    }
}
