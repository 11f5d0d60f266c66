// Stand-in for the streaming speech-translation engine (Youdao-like SDK) of simultaneous interpretation;
// no registry serves that SDK. It records nothing and recognises nothing: there is no microphone and no
// recognition service here, so starting a session ends in the error callback the SDK gives when it gets
// no audio, and no result is ever reported.
package asr

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity

class SimulSpeechTranslator(private val listener: AsrListener) : SpeechTranslator {
    private val handler = Handler(Looper.getMainLooper())
    private var languages: Array<String>? = null
    private var running = false

    override fun prepare(activity: FragmentActivity) {
    }

    override fun setLanguages(languages: Array<String>) {
        this.languages = languages
    }

    override fun resume() = startRecognition()

    override fun startRecognition() {
        running = true
        handler.post {
            if (running) {
                running = false
                listener.onError(ERROR_NO_AUDIO, "no audio input: speech translation engine not available")
            }
        }
    }

    override fun stopRecognition() {
        if (running) {
            running = false
            listener.onAsrStop()
        }
    }

    /** Nothing was recorded, so there is nothing to save. */
    override fun saveRecording(activity: FragmentActivity) {
    }

    override fun onDestroy() {
        running = false
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val ERROR_NO_AUDIO = "no_audio"
    }
}
