package util

import android.content.Context
import speech.SpeechPlayer
import java.io.File

/**
 * Plays one audio file at a time through a shared [SpeechPlayer].
 */
object AudioPlayer {
    private val player by lazy { SpeechPlayer() }

    fun play(context: Context, file: File?) {
        if (file == null || !file.exists()) return
        player.play(file.absolutePath) {}
    }

    fun toFile(context: Context, path: String?): File? = path?.let { File(it) }

    fun stop() {
        player.stop()
    }
}
