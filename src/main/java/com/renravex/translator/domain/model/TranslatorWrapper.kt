package com.renravex.translator.domain.model

/**
 * Envelope of the translate server's answers; result is absent when the server has none.
 */
class TranslatorWrapper<T>(val result: T)
