package app.voice2

/**
 * One sentence of the simultaneous transcript: the recognised source text, its translation, and
 * whether the row is selected in selection mode.
 */
class SimulVoiceEntity(
    var srcContent: String?,
    var dstContent: String?,
    var select: Boolean = false
) {
    val isSelect: Boolean
        get() = select
}
