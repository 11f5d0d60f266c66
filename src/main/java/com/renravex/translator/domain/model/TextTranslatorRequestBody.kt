package com.renravex.translator.domain.model

/**
 * Body of POST /google/translate/v2: source and target language codes and the text q.
 */
data class TextTranslatorRequestBody(val source: String, val target: String, val q: String)
