package com.renravex.translator.domain.model

import java.io.Serializable

/** A translation handed to the detail screen: the source text, its translation and the TTS code. */
data class TranslateShowBean(
    val source: String?,
    val target: String?,
    val code: String?
) : Serializable
