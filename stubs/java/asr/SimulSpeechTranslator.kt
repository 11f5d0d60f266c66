// Stand-in for the streaming speech-translation engine (Youdao-like SDK) of simultaneous interpretation; no registry
// serves that SDK. Its microphone and recogniser are HeardSpeech (a WAV file given by the user, Debian's pocketsphinx):
// a started session reports onAsrStart, then streams each heard sentence with its translation by the app's translate
// server as onResult(src, dst, true); silence gives no result. When the recogniser or the server fails it reports
// onError. Stopping reports onAsrStop and drops what comes after.
package asr

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity

class SimulSpeechTranslator(private val listener: AsrListener) : SpeechTranslator {
    private val handler = Handler(Looper.getMainLooper())
    private var languages: Array<String> = arrayOf("en", "en")
    private var session = 0
    private var running = false

    override fun prepare(activity: FragmentActivity) {
    }

    override fun setLanguages(languages: Array<String>) {
        this.languages = languages
    }

    override fun resume() = startRecognition()

    override fun startRecognition() {
        running = true
        val id = ++session
        val (from, to) = languages
        handler.post { if (running && session == id) listener.onAsrStart() }
        HeardSpeech.translateEach(handler, HeardSpeech::record, from, to, { sentence, translation ->
            if (running && session == id) listener.onResult(sentence, translation, true)
        }) { e ->
            if (running && session == id) {
                running = false
                listener.onError(ERROR_ENGINE, e.message)
            }
        }
    }

    override fun stopRecognition() {
        if (running) {
            running = false
            listener.onAsrStop()
        }
    }

    /** The recording is not kept, so there is nothing to save. */
    override fun saveRecording(activity: FragmentActivity) {
    }

    override fun onDestroy() {
        running = false
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val ERROR_ENGINE = "engine"
    }
}
