// Stand-in for the Youdao streaming ASR recorder (com.youdao.ydasr.AsrManager with the com.youdao.audio recorder);
// no registry serves that SDK. Its microphone and recogniser are HeardSpeech (a WAV file given by the user, Debian's
// pocketsphinx): start reports onAsrStart, then each heard sentence as a partial and a final onResult, or onError
// when the recogniser can't run; stop reports onAsrStop and drops what comes after.
package asr

import android.app.Activity
import android.os.Handler
import android.os.Looper

class AsrRecorder(private val listener: AsrListener) : VoiceRecorder {
    private val handler = Handler(Looper.getMainLooper())
    private var languages: Array<String> = arrayOf("en", "en")
    private var session = 0
    private var running = false

    override fun prepare(activity: Activity) {
    }

    override fun setLanguages(languages: Array<String>) {
        this.languages = languages
    }

    override fun start() {
        running = true
        val id = ++session
        listener.onAsrStart()
        Thread {
            val heard = try {
                HeardSpeech.sentences()
            } catch (e: Exception) {
                handler.post { if (running && session == id) listener.onError(ERROR_RECOGNISER, e.message) }
                return@Thread
            }
            handler.post {
                if (heard.isEmpty() && running && session == id) listener.onSilence()
                heard.forEachIndexed { i, sentence ->
                    // sentences after the first follow it with a space, as the service's text does
                    val text = if (i == 0) sentence else " $sentence"
                    if (running && session == id) listener.onResult(text, "$id-$i", false)
                    if (running && session == id) listener.onResult(text, "$id-$i", true)
                }
            }
        }.start()
    }

    override fun stop() {
        if (running) {
            running = false
            listener.onAsrStop()
        }
    }

    override fun onDestroy() {
        running = false
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val ERROR_RECOGNISER = "recogniser"
    }
}
