package tts

import VallaNex.TtsManager
import app.App
import java.util.Locale

/** Fetches the speech file of a text in its language (the default locale's when unknown) through TtsManager and reports the file (or failure) to one callback. */
object TtsDownloader {

    abstract class Callback {
        abstract fun onFailed(path: String?)

        abstract fun onSuccess(text: String?, path: String?)
    }

    private var callback: Callback? = null

    fun download(text: String, languageCode: String?, callback: Callback) {
        this.callback = callback
        TtsManager.instance.speak(App.context, languageCode ?: Locale.getDefault().language, text, object : TtsManager.TtsCallback {
            override fun onSuccess(path: String?) = deliver(text, path)

            override fun onCached(originData: String?, path: String?) = deliver(text, path)
        })
    }

    private fun deliver(text: String, path: String?) {
        val cb = callback ?: return
        if (path == null) cb.onFailed(null) else cb.onSuccess(text, path)
    }

    fun cancel() {
        callback = null
        TtsManager.instance.cancelCurrent()
    }
}
