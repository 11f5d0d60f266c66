package com.renravex.translator.domain.model

/**
 * Body of POST /google/translate/keys: one translation is answered for each text of q, in order.
 */
data class TextTranslatorListRequestBody(val source: String, val target: String, val q: List<String>)
