package com.renravex.translator.domain.model

data class TextTranslatorBean(val targetContent: String, val sourceContent: String)
