package belsaVia

import android.webkit.WebChromeClient
import android.webkit.WebView
import browser.BrowserActivity

/**
 * Passes load progress on to the activity's progress controller.
 */
class BrowserChromeClient(private val activity: BrowserActivity) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Does nothing while progressController is null.
        activity.progressController?.setProgress(newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String) {
        super.onReceivedTitle(view, title)
    }
}
