package com.renravex.translator.domain.model

class TextTranslatorRequestParams(sourceLanguageCode: String, targetLanguageCode: String, sourceText: String) {
    val sourceCode: String = sourceLanguageCode
    val targetCode: String = targetLanguageCode
    val content: String = sourceText
}
