package browser

import PRINETRA.BaseBindingActivity
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import TALLATEC.WebpageInfoPrefs
import androidx.core.view.ViewCompat
import belsaVia.BrowserChromeClient
import belsaVia.BrowserWebViewClient
import belsaVia.LanguageSelectedHandler
import belsaVia.UrlFocusListener
import callbacks.TopInsetsListener
import com.renravex.translator.R
import com.renravex.translator.domain.model.Language
import databinding.ActivityBrowserBinding
import language.SimPrireTorDialog as LanguagePicker
import manager.LanguageManager
import popup.ImagePopup
import progress.ProgressController
import utils.GsonUtils as JsonUtils

/** The in-app browser of web page translation; opens the address of the "webpage_url" extra. */
class BrowserActivity : BaseBindingActivity<ActivityBrowserBinding>(R.layout.activity_browser) {
    companion object {
        var isScriptInjected = false
    }

    /** The page translator script, served by the translation server. */
    val scriptUrl: String =
        System.getProperty("translator.api.base", "http://api.service.example/") + "webpage/translate.js"
    var startUrl: String? = null
    var progressController: ProgressController? = null
    val popupLazy = lazy { ImagePopup(this) }
    val recentLanguages = ArrayList<Language>()
    val maxRecentLanguages = 5
    val params = WebpageParams(WebpageInfoPrefs.getInstance().getString("key_target_language", "en"))
    val webpageCreator = WebpageCreator(JsonUtils.toJson2(params))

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
        webView().addJavascriptInterface(webpageCreator, "webpageCreator")
        showTargetLanguage()
        binding?.languageButton?.setOnClickListener {
            val picker = LanguagePicker.newInstance("from_page_webpage", false)
            picker.selectionListener = object : LanguagePicker.OnLanguageSelectedListener {
                override fun onLanguageSelected(language: Language) {
                    LanguageSelectedHandler(this@BrowserActivity).onLanguageSelected(language)
                    showTargetLanguage()
                }
            }
            picker.showWithLanguages(supportFragmentManager, params.langTo, recentLanguages)
        }
        // Go on the address bar opens what was typed there.
        binding?.urlInput?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) open(v.text.toString())
            actionId == EditorInfo.IME_ACTION_GO
        }
        // The text entry passes what the user typed.
        open(intent.getStringExtra("webpage_url"))
    }

    /** Opens an address; one without a scheme is opened over https. */
    fun open(typed: String?) {
        startUrl = typed?.trim()?.takeIf { it.isNotEmpty() }
            ?.let { if (it.contains("://")) it else "https://$it" }
        startUrl?.let { webView().loadUrl(it) }
    }

    /** The language control names the language the page is translated into. */
    fun showTargetLanguage() {
        val name = LanguageManager.getInstance().languageMap[params.langTo]?.name ?: params.langTo
        binding?.languageButton?.text = getString(R.string.browser_target_language, name)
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
