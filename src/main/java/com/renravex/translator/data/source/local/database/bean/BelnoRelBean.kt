package com.renravex.translator.data.source.local.database.bean

/**
 * One voice-translation record: language codes, source and translated text, and which side of the
 * chat it shows on. isDowning/isPlaying/pendPlay are the row's playback state, not stored.
 */
class BelnoRelBean(
    var id: Long,
    var srcCode: String?,
    var dstCode: String?,
    var srcContent: String,
    var dstContent: String,
    var isLeft: Boolean
) {
    var isDowning = false
    var isPlaying = false
    var pendPlay = false

    var downing: Boolean
        @JvmName("getDowningFlag")
        get() = isDowning
        @JvmName("setDowningFlag")
        set(value) { isDowning = value }

    var isPendPlay: Boolean
        @JvmName("isPendPlayFlag")
        get() = pendPlay
        @JvmName("setPendPlayFlag")
        set(value) { pendPlay = value }
}
