package SsS

import android.view.View
import analytics.TranslationAnalytics
import android.os.Bundle
import com.renravex.translator.domain.model.TextTranslatorBean
import app.floatball.AnimatedOverlayView
import account.FeatureGate as UsageLimiter
import utils.HandlerUtils

/**
 * Called with a finished translation: logs it, clears the timeout and shows the result.
 */
class DragTranslationSuccessHandler(
    private val sourceLanguage: String,
    private val targetLanguage: String,
    private val overlay: AnimatedOverlayView
) : (TextTranslatorBean) -> Unit {
    override fun invoke(bean: TextTranslatorBean) {
        val analytics = TranslationAnalytics
        val bundle = Bundle()
        bundle.putString("source_language", sourceLanguage)
        bundle.putString("target_language", targetLanguage)
        analytics.sendEvent(bundle, "drag_translation_suc")
        val state = AnimatedOverlayView.DEFAULT_STATE
        bean.targetContent
        // Cancelling the token stops the pending timeout so no timeout toast follows a success.
        HandlerUtils.cancelCallbacks("NET_WORK_TOKEN")
        // Usage is recorded only for successful translations.
        UsageLimiter.recordUsage()
        overlay.visible = true
        overlay.showLoading(false)
        overlay.showError(false)
        val resultPanel = overlay.primaryScrollView
        if (resultPanel != null) {
            // Undoes the GONE set when the request started.
            resultPanel.setVisibility(View.VISIBLE)
        }
        val detailView = overlay.detailView
        if (detailView != null) {
            detailView.setText(bean.targetContent)
        }
    }
}
