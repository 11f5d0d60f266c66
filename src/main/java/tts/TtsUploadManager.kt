package tts

/** Playback outcome of a speech file handed to TtsPlayer. */
object TtsUploadManager {

    abstract class Callback : TtsPlayback.PlayCallback {
        abstract fun onError()

        abstract fun onComplete()

        override fun onStart() {
        }

        override fun onDone() {
            onComplete()
        }
    }
}
