package doctrans

import ESEs.InsertHistoryCoroutine
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.lifecycleScope
import app.document.DocTransFragment
import app.document.DocumentPreviewActivity
import com.renravex.translator.data.source.local.database.bean.DocumentTransHistoryBean

/**
 * When the loading animation ends with a finished translation, the bar is filled, the result is
 * kept in the history and its preview opens; the preview resets the screen when it closes.
 */
class LoadingListener(private val fragment: DocTransFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (!fragment.resultReady) return
        val result = fragment.queryResult ?: return
        val translatedFile = result.translatedFile ?: return
        val translatedPreview = result.translatedPreUrl ?: return
        fragment.resultReady = false
        fragment.progressHandler.removeCallbacks(fragment.progressUpdater)
        fragment.binding?.progressBar?.progress = 100
        val fileName = translatedFile.substringAfterLast('/')
        val bean = DocumentTransHistoryBean(
            fragment.uploadInfo?.filename ?: fragment.viewModel.currentFileInfo()?.name,
            fragment.sourceLanguage.language,
            fragment.targetLanguage.language,
            result.originalPreUrl,
            translatedPreview,
            translatedFile,
            fileName
        )
        InsertHistoryCoroutine(fragment.lifecycleScope, fragment, bean).run()
        DocumentPreviewActivity.start(
            fragment.context, result.originalPreUrl ?: "", translatedPreview, translatedFile, fileName, true
        )
    }
}
