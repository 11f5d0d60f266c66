package speech

import android.media.MediaPlayer

/**
 * Plays one speech file at a time; a new one stops the one playing.
 */
class SpeechPlayer {
    val player = MediaPlayer()

    var playingPath: String? = null
        private set

    private var onDone: (() -> Unit)? = null

    /** Plays [path]; [onDone] runs once, when it ends, fails or is stopped. */
    fun play(path: String, onDone: () -> Unit) {
        stop()
        this.onDone = onDone
        try {
            player.reset()
            player.setDataSource(path)
            player.setOnCompletionListener { finish() }
            player.setOnErrorListener { _, _, _ ->
                finish()
                true
            }
            player.prepare()
            player.start()
            playingPath = path
        } catch (e: Exception) {
            finish()
        }
    }

    fun stop() {
        if (playingPath != null) {
            try {
                player.stop()
            } catch (e: IllegalStateException) {
            }
        }
        finish()
    }

    private fun finish() {
        playingPath = null
        val done = onDone
        onDone = null
        done?.invoke()
    }

    object Holder {
        val instance = SpeechPlayer()
    }

    companion object {
        val instance: SpeechPlayer
            get() = Holder.instance
    }
}
