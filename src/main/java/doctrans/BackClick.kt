package doctrans

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.document.DocTransFragment
import com.renravex.translator.R
import kotlinx.coroutines.launch
import utils.ToastUtils

/**
 * The action button: while a file waits (not selected) it starts the translation, while one runs
 * (selected) it cancels it and goes back to the waiting file.
 */
class BackClick(private val fragment: DocTransFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (view.isSelected) {
            fragment.job?.cancel()
            fragment.progressHandler.removeCallbacks(fragment.progressUpdater)
            fragment.setViewState(1)
            fragment.resetProgressAnimation()
            return
        }
        val upload = fragment.uploadInfo ?: return
        if (upload.pageCount > 30) {
            ToastUtils.showLongResource(R.string.max_document_pages)
            return
        }
        fragment.setViewState(2)
        fragment.job = fragment.lifecycleScope.launch { translate() }
    }

    private suspend fun translate() {
        val upload = fragment.uploadInfo ?: return
        fragment.resultReady = false
        fragment.queryResult = null
        fragment.binding?.loadingAnimation?.playAnimation()
        // The fake progress ticks once a second; 16 ticks of 5 to 10 always reach its cap of 80.
        for (i in 1..16) {
            fragment.progressHandler.postDelayed(fragment.progressUpdater, i * 1000L)
        }
        try {
            val wrapper = fragment.viewModel.translateFile(upload, fragment.sourceLanguage, fragment.targetLanguage)
            val flowNumber = wrapper?.result?.flowNumber
            when {
                wrapper == null -> {
                    fragment.onQueryFailed()
                    fragment.reportTranslateFailure("net-err")
                }
                !wrapper.isSuccessful -> {
                    fragment.onQueryFailed()
                    fragment.reportTranslateFailure("server-code-" + wrapper.ret)
                }
                flowNumber.isNullOrBlank() -> {
                    fragment.onQueryFailed()
                    fragment.reportTranslateFailure("flowNumber is null")
                }
                else -> fragment.pollTranslationResult(flowNumber)
            }
        } finally {
            if (!fragment.resultReady) {
                fragment.progressHandler.removeCallbacks(fragment.progressUpdater)
            }
        }
    }
}
