/*
 * Drives a document-translation screen. The user picks a PDF, DOC or DOCX file through the system
 * picker, and the chosen file is published into the view model's fileInfo. After upload, the
 * fragment polls the server by task id until the translated file and preview URL both arrive or a
 * failure ends the loop. setViewState switches the layout between its idle, upload and translate
 * states, and onQueryFailed returns it to the upload state after errors. History rows come from
 * the view model, and EventBus messages with codes 3 and 4 remove or clear rows or reset the
 * current file.
 */
package app.document

import analytics.TranslationAnalytics
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import PRINETRA.BaseBindingFragment
import com.renravex.translator.R
import com.renravex.translator.data.source.local.database.bean.DocumentTransHistoryBean
import com.renravex.translator.domain.model.DocTransQueryBean
import com.renravex.translator.domain.model.DocUploadFileInfo
import com.renravex.translator.domain.model.Language
import com.renravex.translator.domain.model.SAFFileInfo
import com.renravex.translator.domain.model.TranslatorVipWrapper
import com.renravex.translator.domain.model.event.MsgAnyEvent
import tasks.SecondActionRunnable as PollRunnable
import binding.ItemLayoutBinding as DocTransBinding
import language.SimPrireTorDialog as LanguagePickerDialog
import ESEs.ActionClickListener
import ESEs.DocumentActionListener as BackClick
import ESEs.DocumentPickerSourceLambda as CameraClick
import ESEs.DispatchClickListener
import ESEs.TranslateViewModel as DocTransViewModel
import ESEs.FileInfoResultLambda as FileInfoCallback
import doctrans.HistoryCallback
import doctrans.HistoryLongClickListener
import ESEs.ObserverDispatch as HistoryObserver
import ESEs.PickDocumentRetryAction as ImageClickAction
import ESEs.InsetsListener
import ESEs.ObserverDispatch as KindObserver
import ESEs.OpenHistoryLambda as LabelClick
import ESEs.LanguageSelectionListener as LanguageSelectListener
import ESEs.QueryFileTransCoroutine
import ESEs.UploadResultHandler
import dialog.LoadingDialog
import doctrans.LoadingListener
import ESEs.ResetDocumentAction as MenuClick
import ESEs.ProgressAnimListener as ProgressListener
import doctrans.SourceLanguageCallback
import ESEs.DocumentPickerTargetLambda as SubtitleClick
import doctrans.TargetLanguageCallback
import ESEs.LiveDataObserver as TargetObserver
import ESEs.PickDocumentAction as TranslateClick
import file.FileHelper
import history.RecordAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popup.SimplePopup
import utils.ResUtils
import utils.Toasts as ToastUtils
import utils.bind
import account.VipFeatureHelper as VipManager
import java.util.Locale
import kotlin.math.ceil

/**
 * Holds the state shared by the picker callback, the polling loop and the event handler. binding
 * is nullable, so every view access uses ?. and does nothing once the view is gone.
 */
class DocTransFragment : BaseBindingFragment<DocTransBinding>() {

    override fun getLayoutId(): Int = R.layout.doc_trans

    val viewModel: DocTransViewModel by viewModels()

    var adapter: RecordAdapter? = null
    var popupWindow: SimplePopup? = null
    var targetLanguage: Language = Language("en", ResUtils.getString(R.string.fmmbb))
    var sourceLanguage: Language = Language("zh-CHS", ResUtils.getString(R.string.dwjsp))
    var queryResult: DocTransQueryBean? = null
    var job: Job? = null
    /**
     * Created on first use, so the fragment must be attached by then because it calls
     * requireContext. If construction throws, the value is null, and callers such as the picker
     * result handler must use ?. on it.
     */
    val fileHelper by lazy { try { FileHelper(requireContext(), true) } catch (e: Exception) { null } }
    /**
     * Set true in pollTranslationResult once both result fields are present; nothing in this class
     * sets it back to false.
     */
    var resultReady = false
    var uploadInfo: DocUploadFileInfo? = null
    /**
     * Multiplier for the wait between result queries; it is reset to 1 at the start of each
     * polling run and capped at 2.
     */
    var pollCount = 1
    /** The running upload/translate job, cancelled by the action button. */
    var progressDialog: Job? = null
    val viewHolder get() = binding
    /** Shown while the picked file uploads. */
    val fileHelperLazy: Lazy<Dialog?> = lazy { LoadingDialog(requireContext(), false) }

    suspend fun uploadDocument() = UploadResultHandler(this).handle()

    fun reportFailure(msg: String) = reportTranslateFailure(msg)

    // 处理选择文档结果
    val openDocumentLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Registered as a property initializer so the launcher exists before the fragment is
            // created, which the Activity Result API requires. Only RESULT_OK with a non-null URI
            // updates fileInfo, so a cancelled picker leaves the previous file in place.
            result.data?.data?.let { uri ->
                var fileName = ""
                // The type comes from the content resolver, not from the file name; a type outside
                // the three below leaves fileName empty.
                val mimeType = requireContext().contentResolver.getType(uri)

                // 解析MIME类型
                when {
                    mimeType == "application/pdf" -> fileName = "pdf"
                    mimeType == "application/msword" -> fileName = "doc"
                    mimeType == "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> fileName = "docx"
                }
                // Activity results arrive on the main thread, so value can be set directly, and
                // the observer registered in initViews receives the new SAFFileInfo.
                viewModel.fileInfo.value = SAFFileInfo(
                    uri,
                    fileName,
                    fileHelper?.getFileSizeString(uri).toString()
                )
            }
        }
    }

    /**
     * Main-thread handler paired with progressUpdater; onDestroyView removes pending
     * progressUpdater posts so they cannot run after the view is gone.
     */
    val progressHandler = Handler(Looper.getMainLooper())
    val progressUpdater = PollRunnable(this, 1)

    // 轮询翻译结果，直到成功、失败或返回为空；间隔随次数增加，最多两倍
    suspend fun pollTranslationResult(taskId: String) {
        // Resetting here means each new task id starts with the short wait, even if an earlier run
        // left the count at 2.
        pollCount = 1
        var wrapper: TranslatorVipWrapper<DocTransQueryBean>? =
            withContext(Dispatchers.IO) { QueryFileTransCoroutine(this@DocTransFragment, taskId).run() }
        while (true) {
            // A null wrapper ends polling through the failure UI only; unlike the two cases below,
            // no failure event is reported.
            if (wrapper == null) {
                onQueryFailed()
                return
            }
            if (!wrapper.isSuccessful()) {
                onQueryFailed()
                reportTranslateFailure("server-code-" + wrapper.ret)
                return
            }
            val result = wrapper.result
            // A negative status ends the loop as a failure; a status of zero or more without both
            // result fields keeps polling.
            if (result.status < 0) {
                onQueryFailed()
                reportTranslateFailure("yd-code-" + result.status)
                return
            }
            // Success needs both the translated file and its preview URL to be non-blank; if only
            // one is present, the loop keeps polling.
            if (!result.translatedFile.isNullOrBlank() && !result.translatedPreUrl.isNullOrBlank()) {
                queryResult = result
                resultReady = true
                val animation = binding?.loadingAnimation
                if (animation != null && !animation.isAnimating) {
                    binding?.loadingAnimation?.playAnimation()
                }
                return
            }
            // With pollCount starting at 1, the first wait is 1500 ms. The increment then makes it
            // 2, and the cap keeps it there, so every later wait is 3000 ms. delay is cancellable,
            // so cancelling the launching scope stops the loop here.
            delay(pollCount * 1500L)
            if (++pollCount >= 2) {
                pollCount = 2
            }
            wrapper = withContext(Dispatchers.IO) { QueryFileTransCoroutine(this@DocTransFragment, taskId).run() }
        }
    }

    /**
     * isSource tells both the dialog and its listener which side is being edited; tag names the
     * dialog in childFragmentManager.
     */
    fun showLanguagePicker(isSource: Boolean, tag: String) {
        val dialog = LanguagePickerDialog.newInstance("from_page_document", isSource)
        dialog.selectionListener = LanguageSelectListener(this, isSource)
        dialog.showWithLanguages(childFragmentManager, tag, null)
    }

    /**
     * Shared failure path: stops and rewinds the loading animation, puts the layout back into the
     * upload state and shows a short toast.
     */
    fun onQueryFailed() {
        resetProgressAnimation()
        setViewState(VIEW_UPLOAD)
        ToastUtils.showShortResource(2131820978)
    }

    // 上报文档翻译失败事件
    fun reportTranslateFailure(msg: String) {
        // Nothing is sent when no file is current.
        val info = viewModel.currentFileInfo()
        if (info != null) {
            // Takes the text after the last dot, so report.pdf gives pdf, which is uppercased
            // below to PDF; a name without a dot is used whole.
            val docType = info.name.substringAfterLast(".")
            // size is read as a byte count and rounded up to whole mebibytes. For example,
            // 1,572,864 bytes is 1.5 and becomes 2, and a blank size reports 0.
            val sizeMb = if (info.size.isBlank()) 0L else ceil(info.size.toLong() / 1024.0 / 1024).toLong()
            val bundle = Bundle()
            bundle.putString("source_language", sourceLanguage.name)
            bundle.putString("target_language", targetLanguage.name)
            bundle.putString("document_type", docType.uppercase(Locale.ROOT))
            bundle.putString("document_size", sizeMb.toString())
            bundle.putString("message", msg)
            TranslationAnalytics.instance.sendEvent(bundle, "document_translation_failure")
        }
    }

    /**
     * This method is called when the [Fragment]'s view is available. You can use it
     * to initialize UI components, set up listeners, and perform other view-related operations.
     *
     * @param view The root [View] of the [Fragment]'s layout.
     */
    override fun initViews(view: View) {
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when not already registered; onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {EventBus.getDefault().register(this)}
        // 观察 ViewModel 中的数据
        viewModel.sourceLanguage.observe(viewLifecycleOwner, KindObserver(0, SourceLanguageCallback(this)))
        // The language observers use viewLifecycleOwner, so they are removed with the view and
        // added again on the next initViews.
        viewModel.targetLanguage.observe(viewLifecycleOwner, TargetObserver(TargetLanguageCallback(this)))
        // 设置语言（如果未设置则使用默认值）
        viewModel.initLanguages()

        // 设置 RecyclerView
        context?.let { _context ->
            adapter = RecordAdapter(_context)
            // The adapter exists only when a context was available; otherwise it stays null, and
            // every later adapter?. call, including event-driven removal, does nothing.
            adapter?.onItemLongClick = HistoryLongClickListener(this)
            binding?.recyclerView?.layoutManager = LinearLayoutManager(_context)
            binding?.recyclerView?.adapter = adapter
        }

        // 观察数据变化
        viewModel.loadHistory()
        viewModel.fileInfo.observe(viewLifecycleOwner, FileInfoCallback(this))
        viewModel.historyList.observe(viewLifecycleOwner, HistoryObserver(0, HistoryCallback(this)))
        binding?.divider?.let { divider ->
            ViewCompat.setOnApplyWindowInsetsListener(divider, InsetsListener(divider, 0))
        }
        setViewState(VIEW_DEFAULT)
        binding?.loadingAnimation?.addAnimatorUpdateListener(ProgressListener(this))
        binding?.loadingAnimation?.addAnimatorListener(LoadingListener(this))
        // Each click target gets its own action object holding this fragment; icon and rightImage
        // instead take plain OnClickListeners with an index.
        binding?.subtitleText?.bind(BackClick(this))
        binding?.arrowImage?.bind(MenuClick(this))
        binding?.titleText?.bind(ImageClickAction(this))
        binding?.menuImage?.bind(TranslateClick(this))
        binding?.icon?.setOnClickListener(ActionClickListener(this, 0))
        binding?.rightImage?.setOnClickListener(DispatchClickListener(this, 1))
        binding?.totalText?.bind(CameraClick(this))
        binding?.labelText?.bind(LabelClick(this))
        binding?.discountText?.bind(SubtitleClick(this))
    }

    fun pickDocument() {
        // Without the feature, the user is sent to the entry page, no picker opens and no upload
        // click is reported.
        if (!VipManager.canUseFeature()) {
            VipManager.openEntryPage(requireContext(), "document_translator")
            return
        }
        TranslationAnalytics.instance.sendEvent(null, "document_translation_upload_click")
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "application/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf(
                "application/pdf",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            ))
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        openDocumentLauncher.launch(intent)
    }

    /**
     * Unknown state values change nothing. VIEW_TRANSLATE, unlike the other two states, does not
     * zero the progress bar, so existing progress stays visible.
     */
    fun setViewState(state: Int) {
        when(state) {
            VIEW_DEFAULT -> {
                binding?.progressBar?.progress = 0
                binding?.progressLayout?.visibility = View.GONE
                binding?.menuImage?.visibility = View.VISIBLE
                binding?.footerText?.visibility = View.VISIBLE
                binding?.subtitleText?.visibility = View.INVISIBLE
                binding?.titleText?.visibility = View.GONE
            }
            VIEW_UPLOAD -> {
                binding?.progressBar?.progress = 0
                binding?.progressLayout?.visibility = View.VISIBLE
                binding?.menuImage?.visibility = View.GONE
                binding?.footerText?.visibility = View.GONE
                binding?.subtitleText?.visibility = View.VISIBLE
                binding?.subtitleText?.setText(R.string.upload_document)
                binding?.subtitleText?.isSelected = false
                binding?.titleText?.visibility = View.VISIBLE
            }
            VIEW_TRANSLATE -> {
                binding?.progressLayout?.visibility = View.VISIBLE
                binding?.menuImage?.visibility = View.GONE
                binding?.footerText?.visibility = View.GONE
                binding?.subtitleText?.visibility = View.VISIBLE
                binding?.subtitleText?.setText(R.string.cancel_upload)
                // subtitleText doubles as the action label: unselected with upload_document in the
                // upload state, selected with cancel_upload here, and invisible in the idle state.
                binding?.subtitleText?.isSelected = true
                binding?.titleText?.visibility = View.GONE
            }
        }
    }

    /**
     * Runs on the main thread, so view and adapter changes need no posting. Code 3 carries either
     * a history bean to remove or a String meaning clear all, and code 4 drops the current file
     * and returns to idle. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeTabAndVp2(msgEvent: MsgAnyEvent) {
        if (msgEvent.code == 3) {
            if (msgEvent.any is DocumentTransHistoryBean) {
                // indexOf relies on the bean's equals; a bean not in the list gives -1 and nothing
                // changes.
                val index = adapter?.items?.indexOf(msgEvent.any) ?: -1
                if (index != -1) {
                    adapter?.let { adapter ->
                        adapter.items.removeAt(index)
                        adapter.notifyItemRemoved(index)
                        // Rebinds the rows after the removed one so position-dependent content
                        // stays current.
                        adapter.notifyItemRangeChanged(index, adapter.itemCount - index)
                    }
                    // The button row is hidden only when the last row is gone.
                    adapter?.let { _it -> if (_it.itemCount == 0){ binding?.buttonRow?.visibility = View.GONE } }
                }
            } else if (msgEvent.any is String) {
                adapter?.let { _it ->
                    _it.items.clear()
                    _it.notifyDataSetChanged()
                }
                binding?.buttonRow?.visibility = View.GONE
            }
        } else if (msgEvent.code == 4){
            // Clearing fileInfo notifies its observer with null before the layout and animation
            // are reset.
            viewModel.fileInfo.value = null
            setViewState(VIEW_DEFAULT)
            resetProgressAnimation()
        }
    }

    /**
     * Performs necessary cleanup operations when the fragment's view is being destroyed.
     */
    override fun onDestroyView() {
        popupWindow?.dismiss()
        // Pending progress posts are dropped before the view goes away; unregistering here pairs
        // with the guarded register in initViews.
        progressHandler.removeCallbacks(progressUpdater)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    companion object {

        const val VIEW_DEFAULT = 0
        const val DEFAULT_MODE = 0
        private const val VIEW_UPLOAD = 1
        private const val VIEW_TRANSLATE = 2

        /**
         * Entry points for helper objects that hold the fragment; showFailure takes the same path
         * as onQueryFailed.
         */
        fun showFailure(f: DocTransFragment) = f.onQueryFailed()

        fun pollResult(f: DocTransFragment, flowNumber: String?) {
            // A null flowNumber starts nothing. Otherwise, polling runs in lifecycleScope, so it
            // is cancelled when the fragment's lifecycle is destroyed, not when only its view is.
            flowNumber?.let { f.lifecycleScope.launch { f.pollTranslationResult(it) } }
        }
    }

    /**
     * Cancels only a running animation, then rewinds progress to 0 in every case so the next play
     * starts from the beginning.
     */
    fun resetProgressAnimation() {
        binding?.loadingAnimation?.let { anim ->
            if (anim.isAnimating) {
                anim.cancelAnimation()
            }
            anim.progress = 0f
        }
    }
}
