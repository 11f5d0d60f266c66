package com.renravex.translator.data.source.local.database.bean

/**
 * One saved text translation. The play flags are list state only and are not stored.
 */
class TextTransHistoryBean(
    var srcCode: String?,
    var dstCode: String?,
    var srcContent: String,
    var dstContent: String
) {
    var id: Long = 0

    var isPlaying: Boolean = false
    var isDowning: Boolean = false
    var isPendPlay: Boolean = false
}
