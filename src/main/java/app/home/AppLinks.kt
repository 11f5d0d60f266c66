/*
 * Shows one web page in an in-app WebView under a title bar. A caller bundles "url" and "title"
 * extras and starts the screen through Starter.start. initView builds and configures the WebView
 * only when a url is present, and closes the screen otherwise. onDestroy blanks, detaches and
 * destroys that WebView, then releases the progress controller. The WebView and the url are both
 * lazy, so each is built once, on first read.
 */
package app.home

import callbacks.TopInsetsListener as ContentInsetsListener
import callbacks.AppLinksChromeClient as WebChromeClientImpl
import callbacks.AppLinksWebViewClient as WebViewClientImpl
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import PRINETRA.BaseBindingActivity
import app.widget.ActionClickListener
import com.renravex.translator.R
import databinding.ActivityAppLinksBinding
import common.KeyboardHeightListener as KeyboardHeightHelper
import progress.ProgressController

class AppLinks : BaseBindingActivity<ActivityAppLinksBinding>(R.layout.activity_app_links) {
    companion object {
        const val INITIAL_STATE = 0
    }
    var disposable: ProgressController? = null
    /**
     * Built with the activity as its context on first access to webView; initView adds it to
     * webContainer only when a url exists.
     */
    val webViewHolder = lazy {
        WebView(this)
    }
    val urlHolder = lazy {
        intent.getStringExtra("url")
    }
    val webView: WebView
        get() = webViewHolder.value
    private val url: String?
        get() = urlHolder.value
    override fun initView() {
        KeyboardHeightHelper(this)
        binding?.container?.let { ViewCompat.setOnApplyWindowInsetsListener(it, ContentInsetsListener(it, 0)) }
        binding?.loadingView?.visibility = View.INVISIBLE
        disposable = ProgressController(binding?.loadingView)
        binding?.titleView?.text = intent.getStringExtra("title")
        binding?.backButton?.setOnClickListener(ActionClickListener(this, 9))
        // Without a url nothing is loaded and the screen closes at once, so the WebView is never
        // added to the layout.
        if (url != null) {
            val layoutParams: ViewGroup.LayoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            webView.setLayoutParams(layoutParams)
            binding?.webContainer?.addView(webView)
            val webSettings = webView.getSettings()
            webSettings.javaScriptEnabled = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            // Wide viewport plus overview mode lets a page without a mobile viewport open zoomed
            // out to the screen width; textZoom 100 below keeps text at the page's own size
            // whatever the system font scale.
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            webSettings.textZoom = 100
            webSettings.setSupportZoom(true)
            webSettings.builtInZoomControls = false
            webSettings.displayZoomControls = false
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
            webSettings.domStorageEnabled = true
            webSettings.databaseEnabled = true
            webSettings.allowFileAccess = true
            webSettings.savePassword = false
            webSettings.loadsImagesAutomatically = true
            webSettings.defaultTextEncodingName = "utf-8"
            webView.loadUrl(url!!)
            webView.setWebViewClient(WebViewClientImpl(this))
            webView.setWebChromeClient(WebChromeClientImpl(this))
        } else {
            finish()
        }
    }
    override fun onDestroy() {
        // Reading webView here builds a WebView if initView never did, so this branch always runs.
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView.clearHistory()
            // WebView.destroy() is meant to be called only once the view is out of the view
            // hierarchy, so it is removed from webContainer and from any other parent first.
            binding?.webContainer?.removeAllViews()
            val parent = webView.parent
            if (parent is ViewGroup) {
                parent.removeView(webView)
            }
            webView.destroy()
        }
        disposable?.release()
        disposable = null
        super.onDestroy()
    }
    class Starter {
        companion object {
            fun start(context: Context, bundle: Bundle) {
                // Every entry of the bundle is copied into the intent's extras; AppLinks reads
                // only "url" and "title".
                val intent = Intent(context, AppLinks::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }
}
