package SsS

import android.text.TextUtils

import utils.GsonUtils as JsonUtils

import prefs.TranslatePrefs

import accessibility.AccessibleNode

import app.floatball.CloseFrameLayout

import com.renravex.translator.domain.model.Language
import com.renravex.translator.domain.model.TextTranslatorListRequestParams

import coroutine.WorkScope

// Collects the non-empty texts of the nodes and requests their translation
// from the selected source language into the selected target language
fun translateTextItems(
    textItems: List<AccessibleNode>,
    floatPanel: CloseFrameLayout,
    onClose: () -> Unit
): suspend WorkScope.() -> Unit = {
    val targetList = mutableListOf<String>().also { list ->
        textItems.forEach {
            // Nodes whose text is null or empty are skipped, here and in the overlays below, so
            // each result lands on its own node.
            val text = it.text()
            if (text != null && !TextUtils.isEmpty(text)) {
                // The CharSequence is flattened to a String for the request, dropping any spans.
                list.add(text.toString())
            }
        }
    }
    
    val sourceLang = JsonUtils.fromJson2(
        TranslatePrefs.getInstance().sourceLanguageJson(),
        Language::class.java
    )!!.language
    
    val targetLang = JsonUtils.fromJson2(
        TranslatePrefs.getInstance().targetLanguageJson(),
        Language::class.java
    )!!.language
    
    val srcLangName = JsonUtils.fromJson2(
        TranslatePrefs.getInstance().sourceLanguageJson(),
        Language::class.java
    )!!.name
    
    val targetLangName = JsonUtils.fromJson2(
        TranslatePrefs.getInstance().targetLanguageJson(),
        Language::class.java
    )!!.name
    floatPanel.helper.translateList(
        TextTranslatorListRequestParams(sourceLang, targetLang, targetList),
        TranslationSuccessHandler(
            srcLangName = srcLangName,
            targetLangName = targetLangName,
            onStart = onClose,
            overlays = textItems.filter { !TextUtils.isEmpty(it.text()) },
            floatPanel = floatPanel
        ),
        TranslationFailureHandler(
            srcLangName = srcLangName,
            targetLangName = targetLangName,
            onFinished = onClose,
            floatPanel = floatPanel
        )
    )
}
