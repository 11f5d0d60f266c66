package belsaVia

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import browser.BrowserActivity

/**
 * Keeps the browser toolbar, address bar and progress bar in step with the page loading in the
 * activity's web view.
 */
class BrowserWebViewClient(private val activity: BrowserActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        with(activity) {
            binding?.backButton?.apply {
                // Back and forward are re-read after every finished page so the buttons match the
                // history.
                isEnabled = webView().canGoBack() == true
            }
            binding?.forwardButton?.apply {
                isEnabled = webView().canGoForward() == true
            }
            BrowserActivity.isScriptInjected
            // When the flag is already set no script is added; otherwise the page's own window
            // flag keeps the script from being appended twice.
            if (BrowserActivity.isScriptInjected) return
            // Adds the script from scriptUrl to the page once
            webView().evaluateJavascript(
                "if (!window.__installFanYi) {\n                                  window.__installFanYi = true\n                                  var hm = document.createElement(\"script\");\n                                  hm.src = '$scriptUrl?v=1.0.0';\n                                  document.body.appendChild(hm);\n                                }",
                null
            )
        }
    }

    /**
     * A new load takes focus from the address bar, shows the loaded address and hides the
     * keyboard.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        with(activity) {
            binding?.urlInput?.clearFocus()
            // A null url falls back to startUrl.
            binding?.urlInput?.text = url ?: startUrl
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            currentFocus?.let {
                imm?.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            progressController?.apply {
                progressBar.apply {
                    // The bar is made visible and fully opaque on each start.
                    visibility = View.VISIBLE
                    alpha = 1f
                }
            }
        }
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // Every request is loaded again in this web view, and returning true stops the platform
        // from handling it.
        view?.loadUrl(request?.url.toString())
        return true
    }
}
