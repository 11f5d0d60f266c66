package com.renravex.translator.domain.model

class TextTranslatorListRequestParams(val sourceCode: String, val targetCode: String, val content: List<String>)
