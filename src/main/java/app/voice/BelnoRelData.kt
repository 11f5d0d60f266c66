package app.voice

/** A finished voice translation on its way to the history: codes, texts and the side it was spoken on. */
data class BelnoRelData(
    val srcCode: String?,
    val dstCode: String?,
    val srcContent: String,
    val dstContent: String,
    val isLeft: Boolean
)
