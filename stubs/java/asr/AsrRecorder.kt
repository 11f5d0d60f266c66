// Stand-in for the Youdao streaming ASR recorder (com.youdao.ydasr.AsrManager with the
// com.youdao.audio recorder); no registry serves that SDK. It recognises nothing: start reports
// onAsrStart, stop reports onAsrStop, and no onResult ever arrives.
package asr

import android.app.Activity

class AsrRecorder(private val listener: AsrListener) : VoiceRecorder {
    private var languages: Array<String> = arrayOf("en", "en")
    private var running = false

    override fun prepare(activity: Activity) {
    }

    override fun setLanguages(languages: Array<String>) {
        this.languages = languages
    }

    override fun start() {
        running = true
        listener.onAsrStart()
    }

    override fun stop() {
        if (running) {
            running = false
            listener.onAsrStop()
        }
    }

    override fun onDestroy() {
        running = false
    }
}
