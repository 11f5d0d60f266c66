package browser

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * The in-app browser: shows the page of the extra "webpage_url" (an address without a scheme is
 * opened over https).
 */
class BrowserActivity : AppCompatActivity() {
    var webView: WebView? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = WebView(this)
        view.webViewClient = WebViewClient()
        setContentView(view)
        webView = view
        val url = intent.getStringExtra("webpage_url")?.trim().orEmpty()
        if (url.isNotEmpty()) view.loadUrl(if (url.contains("://")) url else "https://$url")
    }

    override fun onDestroy() {
        webView?.destroy()
        webView = null
        super.onDestroy()
    }
}
