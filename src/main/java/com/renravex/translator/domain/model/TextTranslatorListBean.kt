package com.renravex.translator.domain.model

data class TextTranslatorListBean(val targetContentList: List<String>, val sourceContentList: List<String>)
