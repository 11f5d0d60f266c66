/*
 * Passes WebView page-load progress to the AppLinks host's disposable through setProgress, which
 * drives the bar that the view client shows; titles only go to the base client.
 */
package callbacks

import android.webkit.WebChromeClient
import android.webkit.WebView
import app.home.AppLinks

/**
 * File description: AppLinks WebChromeClient implementation.
 */
internal class AppLinksChromeClient(private val appLinks: AppLinks) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // When disposable is null, the progress value is dropped.
        appLinks.disposable?.setProgress(newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String) {
        super.onReceivedTitle(view, title)
    }
}
