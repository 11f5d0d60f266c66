package app.voice

/**
 * A finished voice translation on its way to the history: codes, texts, and whether it was spoken on the source
 * side (isVoice, shown on the left).
 */
data class BelnoRelData(
    val sourceLangCode: String?,
    val dstLangCode: String?,
    val srcContent: String,
    val dstContent: String,
    val isStar: Boolean,
    val isVoice: Boolean,
    val lastTime: Long
) {
    val srcCode get() = sourceLangCode
    val dstCode get() = dstLangCode
    val isLeft get() = isVoice
}
