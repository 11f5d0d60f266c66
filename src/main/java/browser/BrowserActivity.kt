package browser

import PRINETRA.BaseBindingActivity
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.core.view.ViewCompat
import belsaVia.BrowserChromeClient
import belsaVia.BrowserWebViewClient
import belsaVia.UrlFocusListener
import callbacks.TopInsetsListener
import com.renravex.translator.R
import databinding.ActivityBrowserBinding
import popup.ImagePopup
import progress.ProgressController

/** The in-app browser of web page translation; opens the address of the "webpage_url" extra. */
class BrowserActivity : BaseBindingActivity<ActivityBrowserBinding>(R.layout.activity_browser) {
    companion object {
        var isScriptInjected = false
    }

    /** The page translator script, served beside the translation API. */
    val scriptUrl: String =
        System.getProperty("translator.api.base", "http://api.service.example/") + "webpage/translate.js"
    var startUrl: String? = null
    var progressController: ProgressController? = null
    val popupLazy = lazy { ImagePopup(this) }

    fun webView(): WebView = binding!!.webView

    override fun initView() {
        binding?.contentLayout?.let { ViewCompat.setOnApplyWindowInsetsListener(it, TopInsetsListener(it, 1)) }
        progressController = binding?.progressBar?.let { ProgressController(it) }
        binding?.urlInput?.onFocusChangeListener = UrlFocusListener(this)
        binding?.backButton?.setOnClickListener { if (webView().canGoBack()) webView().goBack() }
        binding?.forwardButton?.setOnClickListener { if (webView().canGoForward()) webView().goForward() }
        webView().settings.javaScriptEnabled = true
        webView().settings.domStorageEnabled = true
        webView().webViewClient = BrowserWebViewClient(this)
        webView().webChromeClient = BrowserChromeClient(this)
        // The text entry passes what the user typed: an address without a scheme is opened over https.
        startUrl = intent.getStringExtra("webpage_url")?.trim()?.takeIf { it.isNotEmpty() }
            ?.let { if (it.contains("://")) it else "https://$it" }
        startUrl?.let { webView().loadUrl(it) }
    }

    /** The address bar got focus: its whole text is selected for replacing. */
    fun setUrlFocused(focused: Boolean) {
        if (focused) (binding?.urlInput as? EditText)?.selectAll()
    }

    override fun onDestroy() {
        if (popupLazy.isInitialized() && popupLazy.value.isShowing) popupLazy.value.dismiss()
        progressController?.release()
        progressController = null
        binding?.webView?.let { web ->
            (web.parent as? ViewGroup)?.removeView(web)
            web.destroy()
        }
        super.onDestroy()
    }
}
