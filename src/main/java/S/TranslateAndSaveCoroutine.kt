/*
 * Turns one piece of text into a saved history entry. If the source and target codes match, the
 * text is stored as its own translation and no translation call is made. Otherwise the translate
 * repository is called: on success the returned target content is saved, and on failure an error
 * toast is shown and nothing is saved. Both callbacks send an analytics event with the two
 * language names and a label for the entry point.
 */
package S

import android.os.Bundle
import analytics.TranslationAnalytics
import util.AppResources
import app.voice.BelnoRelData
import com.renravex.translator.R
import com.renravex.translator.domain.model.Language
import com.renravex.translator.domain.model.TextTranslatorBean
import com.renravex.translator.domain.model.TextTranslatorRequestParams
import utils.Toasts as ToastHelper
import kotlin.jvm.internal.Ref

/**
 * sourceText and targetText are used as the language codes, and text is the content. startTime is
 * a shared holder that the callbacks read only when they fire.
 */
class TranslateAndSaveCoroutine(
    private val sourceText: String,
    private val targetText: String,
    private val text: String,
    private val isVoice: Boolean,
    private val owner: TranslateViewModel,
    private val startTime: Ref.LongRef,
    private val sourceLanguage: Language,
    private val targetLanguage: Language
) {

    suspend fun run() {
        // Same language on both sides: store the text without translating it
        if (sourceText == targetText) {
            // Both content fields hold the original text, and the entry is saved unstarred with
            // the current time.
            val data = BelnoRelData(
                sourceLangCode = sourceText,
                dstLangCode = targetText,
                srcContent = text,
                dstContent = text,
                isStar = false,
                isVoice = isVoice,
                lastTime = System.currentTimeMillis()
            )
            owner.historyRepository.save(data)
        } else {
            val requestParams = TextTranslatorRequestParams(
                sourceText,
                targetText,
                text
            )
            owner.translateRepository.translateText(
                requestParams,
                { bean: TextTranslatorBean ->
                    val entity = BelnoRelData(
                        sourceLangCode = sourceText,
                        dstLangCode = targetText,
                        srcContent = text,
                        dstContent = bean.targetContent,
                        isStar = false,
                        isVoice = isVoice,
                        lastTime = System.currentTimeMillis()
                    )
                    // The entry label follows isVoice: the voice-translate name for voice input,
                    // and the tts string otherwise.
                    val recordEntry = if (isVoice) {
                        AppResources.getString(R.string.app_name_voice_translate)
                    } else {
                        AppResources.getString(R.string.tts)
                    }
                    val endTime = System.currentTimeMillis()
                    val duration = endTime - startTime.element
                    val bundle = Bundle()
                    bundle.putString("source_language", sourceLanguage.name)
                    bundle.putString("target_language", targetLanguage.name)
                    bundle.putString("record_entry", recordEntry)
                    TranslationAnalytics.sendEvent(bundle, "voice_translation_success")
                    // The save happens only on this success path, after the analytics event has
                    // been sent.
                    owner.historyRepository.save(entity)
                },
                { code: Int, msg: String ->
                    ToastHelper.showLongResource(R.string.app_translate_error)
                    val endTime = System.currentTimeMillis()
                    val responseTime = endTime - startTime.element
                    val recordEntry = if (isVoice) {
                        AppResources.getString(R.string.app_name_voice_translate)
                    } else {
                        AppResources.getString(R.string.tts)
                    }
                    val bundle = Bundle()
                    bundle.putString("source_language", sourceLanguage.name)
                    bundle.putString("target_language", targetLanguage.name)
                    bundle.putString("record_entry", recordEntry)
                    // The code and message are joined with a hyphen. For example, 404 and "Not
                    // Found" become "404-Not Found".
                    bundle.putString("message", "$code-$msg")
                    TranslationAnalytics.sendEvent(bundle, "voice_translation_failure")
                }
            )
        }
    }
}
