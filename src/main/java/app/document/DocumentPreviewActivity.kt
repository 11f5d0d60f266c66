/*
 * Shows a translated document in a WebView and lets the user save the translated file under the
 * public Documents folder. The launch extras written by start are read back in initView, which
 * attaches a lazily built WebView, configures it, binds the tabs and back button, and loads the
 * target preview URL. Downloading has two stages: a network request on the main dispatcher, then,
 * on a non-null body, a second request on the IO dispatcher that hands the body to DownloadBlock
 * while the progress dialog and toasts report the outcome. onDestroy tears down the WebView and
 * the progress controller, and finish posts an event only when the reset flag was passed.
 */
package app.document

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Environment
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import api.DownloadService
import PRINETRA.BaseBindingActivity
import events.EventBusHelper as MessageBus
import com.renravex.translator.R
import com.renravex.translator.domain.model.event.MsgAnyEvent
import databinding.ActivityDocumentPreviewBinding
import GARBEVAN.ProgressDialogFragment
import feature.ApplyInsetsListener
import ESEs.DispatchClickListener
import feature.DownloadBlock
import feature.DownloadErrorHandler
import feature.DownloadSuccessHandler
import ESEs.ShowWebContentAction
import feature.StartDownloadAction
import feature.WebLongClickAction
import ESEs.WebPageClient
import ESEs.WebProgressClient
import ESEs.WebViewClickAction
import keyboard.KeyboardHeightWatcher
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.RetrofitClient
import okhttp3.ResponseBody
import progress.ProgressController
import util.ClickBinder
import util.RequestBlock
import util.RequestConfig
import util.RequestExceptionHandler
import utils.Toasts as ToastUtil

class DocumentPreviewActivity : BaseBindingActivity<ActivityDocumentPreviewBinding>(R.layout.activity_document_preview) {

    val logTag: String = javaClass.simpleName

    companion object Launcher {
        const val INITIAL_CODE = 0

        /**
         * The extra keys written here must match the ones initView reads, and a null context means
         * no activity is started.
         */
        fun start(context: Context?, srcUrl: String, targetUrl: String, transUrl: String, fileName: String, isResetFile: Boolean) {
            context?.let {
                val intent = Intent(it, DocumentPreviewActivity::class.java)
                intent.putExtra("from_src_preview_url", srcUrl)
                intent.putExtra("from_target_preview_url", targetUrl)
                intent.putExtra("from_trans_url", transUrl)
                intent.putExtra("from_file_name", fileName)
                intent.putExtra("is_reset_file_state", isResetFile)
                it.startActivity(intent)
            }
        }

        /**
         * Marks a tab as selected or not, switches its typeface between bold and normal to match,
         * and calls invalidate so the change is redrawn.
         */
        @JvmStatic
        fun AppCompatTextView.setTabSelected(selected: Boolean) {
            isSelected = selected
            typeface = Typeface.defaultFromStyle(
                if (selected) Typeface.BOLD else Typeface.NORMAL
            )
            invalidate()
        }
    }

    /**
     * The WebView uses this activity as its context, and the first read of webView creates it.
     */
    val webViewLazy = lazy {
        WebView(this).apply {
            setOnLongClickListener(WebLongClickAction())
        }
    }

    val webView: WebView
        get() = webViewLazy.value

    var srcPreviewUrl: String? = null
    var targetPreviewUrl: String? = null
    var transUrl: String? = null
    /**
     * Bound to progressContainer in initView, then released and set to null in onDestroy.
     */
    var requestJob: ProgressController? = null
    /**
     * Holds only the network stage of a download, which is cancelled before a new download starts
     * and again on destroy.
     */
    var downloadJob: Job? = null
    var downloadService: DownloadService? = null
    var downloadDialog: ProgressDialogFragment? = null
    var fileName: String? = null
    var resetFileState: Boolean = false
    /**
     * The JvmName on the getter keeps this property from clashing on the JVM with the
     * getDownloadPath() method, which has the same signature.
     */
    @get:JvmName("downloadPathValue")
    val downloadPath: String?
        get() = getDownloadPath()

    override fun initView() {
        KeyboardHeightWatcher(this)

        srcPreviewUrl = intent.getStringExtra("from_src_preview_url")
        targetPreviewUrl = intent.getStringExtra("from_target_preview_url")
        transUrl = intent.getStringExtra("from_trans_url")
        fileName = intent.getStringExtra("from_file_name")
        resetFileState = intent.getBooleanExtra("is_reset_file_state", false)

        // Passes window insets on the root view to ApplyInsetsListener, given the root view and 0.
        binding?.root?.let { ViewCompat.setOnApplyWindowInsetsListener(it, ApplyInsetsListener(it, 0)) }

        binding?.tabPreview?.setTabSelected(true)
        requestJob = ProgressController(binding?.progressContainer)

        // MATCH_PARENT in both directions makes the WebView fill webContainer.
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        webView.layoutParams = lp
        binding?.webContainer?.addView(webView)

        // Wide viewport with overview mode fits the page to the screen width. textZoom 100 keeps
        // the system font scale out of the page text, and pinch zoom stays on while the on-screen
        // zoom buttons are hidden.
        webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            useWideViewPort = true
            loadWithOverviewMode = true
            textZoom = 100
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
            databaseEnabled = true
            allowFileAccess = true
            savePassword = false
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
        }

        webView.webViewClient = WebPageClient(this)
        webView.webChromeClient = WebProgressClient(this)

        binding?.tabSource?.let { ClickBinder.bind(it, WebViewClickAction(this)) }
        binding?.tabPreview?.let { ClickBinder.bind(it, ShowWebContentAction(this)) }
        binding?.btnBack?.setOnClickListener(DispatchClickListener(this, 0))
        binding?.tabTarget?.let { ClickBinder.bind(it, StartDownloadAction(this)) }

        // No page is loaded when the target preview extra was absent.
        targetPreviewUrl?.let { webView.loadUrl(it) }
    }

    /**
     * Builds the path as the public Documents directory, then the "DocReader " folder, then
     * fileName, creating the folder first if it is missing; for fileName "report.pdf" the result
     * ends in "Documents/DocReader /report.pdf".
     */
    fun getDownloadPath(): String {
        val directory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath +
                    File.separator + "DocReader " + File.separator
        )
        if (!directory.exists()) {
            directory.mkdirs()
        }
        return directory.path + File.separator + fileName
    }

    override fun finish() {
        // The MsgAnyEvent(4) broadcast is posted before super.finish, and only for launches that
        // set the reset flag.
        if (resetFileState) {
            MessageBus.getInstance().post(MsgAnyEvent(4))
        }
        super.finish()
    }

    override fun onDestroy() {
        // Loading an empty page and clearing history before the view is detached and destroyed
        // stops work on the current page. The view is removed from its parent before destroy is
        // called.
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView.clearHistory()
            binding?.webContainer?.removeAllViews()
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
        requestJob?.release()
        requestJob = null
        super.onDestroy()
        downloadJob?.cancel()
    }

    fun startDownload() {
        // If a file already exists at the target path, the user gets a toast and no request is
        // made; a null or empty translation URL returns silently.
        val file = File(getDownloadPath())
        if (file.exists()) {
            ToastUtil.showShortResource(R.string.document_file_downloaded)
            return
        }

        val url = transUrl
        if (url.isNullOrEmpty()) return

        // Any earlier dialog is dismissed before the reference is replaced, so it is not left on
        // screen.
        downloadDialog?.dismiss()

        downloadDialog = ProgressDialogFragment().apply { arguments = Bundle() }
        // Showing a fragment after the state is saved would throw IllegalStateException, so the
        // dialog is shown only before that point and only if it is not already showing.
        if (supportFragmentManager.isStateSaved.not()) {
            downloadDialog?.let {
                if (it.dialog?.isShowing != true) {
                    it.show(supportFragmentManager, "DocumentDownloadDialog")
                }
            }
        }

        downloadDialog?.setProgress(0)
        // Cancelling the previous network job leaves only one download request running at a time.
        downloadJob?.cancel()

        if (downloadService == null) {
            // The service is created once from the shared Retrofit instance and reused by later
            // downloads.
            downloadService = RetrofitClient.getInstance().getRetrofit().create(DownloadService::class.java)
        }

        val config = RequestConfig<ResponseBody>()
        config.block = { downloadService?.download(url) }
        // A null body is handled the same way as onError; a non-null body starts the save stage.
        config.onSuccess = { response ->
            if (response != null) {
                // Saving the downloaded body runs on the IO dispatcher
                val saveConfig = RequestConfig<Any?>()
                saveConfig.block = DownloadBlock(this, response, null)
                saveConfig.onSuccess = DownloadSuccessHandler(this)
                saveConfig.onError = DownloadErrorHandler(this)
                lifecycleScope.launch(RequestExceptionHandler(saveConfig), block = RequestBlock(Dispatchers.IO, saveConfig, null))
            } else {
                downloadDialog?.dismiss()
                ToastUtil.showShortResource(R.string.document_download_error)
            }
        }
        config.onError = {
            downloadDialog?.dismiss()
            ToastUtil.showShortResource(R.string.document_download_error)
        }
        // Launched in lifecycleScope, so the request is cancelled when the activity's lifecycle is
        // destroyed.
        downloadJob = lifecycleScope.launch(RequestExceptionHandler(config), block = RequestBlock(Dispatchers.Main, config, null))
    }
}
