/*
 * Handles page events for the document preview's WebView. It shows the host's progress bar when a
 * page starts loading and keeps each link inside the same WebView.
 */
package ESEs

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.document.DocumentPreviewActivity

class WebPageClient(private val host: DocumentPreviewActivity): WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Nothing is shown when the host has no requestJob; alpha is reset to 1 so the bar is
        // fully visible.
        host.requestJob?.let {
            val icon = it.progressBar
            icon.visibility = View.VISIBLE
            icon.alpha = 1f
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning true after loading the URL here keeps navigation in this WebView instead of
        // handing it to another app.
        view?.loadUrl(request?.url.toString())
        return true
    }
}
