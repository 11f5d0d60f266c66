package com.renravex.translator.domain.model

/**
 * The state of a document translation: a negative status is a failure; once done it carries the
 * translated file and the preview pages of the source and the translation.
 */
class DocTransQueryBean(
    val status: Int,
    val translatedFile: String?,
    val translatedPreUrl: String?,
    val originalPreUrl: String?
)
