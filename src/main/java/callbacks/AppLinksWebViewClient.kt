/*
 * Keeps every link navigation inside the same WebView and makes the AppLinks progress bar fully
 * visible each time a page starts loading.
 */
package callbacks

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.home.AppLinks

/**
 * File description: AppLinks WebViewClient implementation.
 */
internal class AppLinksWebViewClient(private val appLinks: AppLinks) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // The request URL is loaded again in this view, and returning true stops WebView from
        // handing the navigation elsewhere.
        view?.loadUrl(request?.url.toString())
        return true // Handled
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        appLinks.disposable?.progressBar?.apply {
            // Visibility and alpha are both set, so the bar shows whatever state it was left in
            // before.
            visibility = View.VISIBLE
            alpha = 1f
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
    }
}
