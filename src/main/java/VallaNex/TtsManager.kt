package VallaNex

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.io.File
import java.util.Locale

/**
 * Makes speech for a text in a language with the device's text-to-speech engine and hands the
 * audio file over to the caller; a text already made is handed over from the cache.
 */
object TtsManager {
    interface TtsCallback {
        /** The speech was made now and stored at [path]. */
        fun onSuccess(path: String?)

        /** The speech of [originData] was made before and is stored at [path]. */
        fun onCached(originData: String?, path: String?)
    }

    private class Request(val languageCode: String, val content: String, val file: File, val callback: TtsCallback?) {
        val id = file.name
    }

    val instance: TtsManager
        get() = this

    private val main = Handler(Looper.getMainLooper())
    private var engine: TextToSpeech? = null
    private var ready = false
    private var current: Request? = null

    fun speak(context: Context, languageCode: String, content: String, callback: TtsCallback?) {
        cancelCurrent()
        val file = cacheFile(context, languageCode, content)
        if (file.length() > 0) {
            callback?.onCached(content, file.absolutePath)
            return
        }
        val request = Request(languageCode, content, file, callback)
        current = request
        val tts = engine ?: TextToSpeech(context.applicationContext) { status ->
            main.post { onEngineReady(status == TextToSpeech.SUCCESS) }
        }.also {
            it.setOnUtteranceProgressListener(Progress)
            engine = it
        }
        if (ready) synthesize(tts, request)
    }

    /** Drops the request in progress: its speech is no longer handed over. */
    fun cancelCurrent() {
        current?.let { request ->
            current = null
            engine?.stop()
            request.file.delete()
        }
    }

    fun release() {
        cancelCurrent()
        engine?.shutdown()
        engine = null
        ready = false
    }

    private fun onEngineReady(success: Boolean) {
        ready = success
        val tts = engine ?: return
        val request = current ?: return
        if (success) synthesize(tts, request) else current = null
    }

    private fun synthesize(tts: TextToSpeech, request: Request) {
        tts.setLanguage(localeOf(request.languageCode))
        request.file.parentFile?.mkdirs()
        if (tts.synthesizeToFile(request.content, null, request.file, request.id) != TextToSpeech.SUCCESS) {
            current = null
        }
    }

    private fun finished(id: String, success: Boolean) {
        val request = current ?: return
        if (request.id != id) return
        current = null
        if (success && request.file.length() > 0) {
            request.callback?.onSuccess(request.file.absolutePath)
        } else {
            request.file.delete()
        }
    }

    private object Progress : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {
        }

        override fun onDone(utteranceId: String?) {
            val id = utteranceId ?: return
            main.post { finished(id, true) }
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {
            val id = utteranceId ?: return
            main.post { finished(id, false) }
        }
    }

    /** "zh-CHS" and "zh-CHT" are the server's Chinese codes; the rest are language tags. */
    fun localeOf(languageCode: String): Locale = when (languageCode.lowercase(Locale.ROOT)) {
        "zh-chs", "zh", "zh-cn" -> Locale.SIMPLIFIED_CHINESE
        "zh-cht", "zh-tw" -> Locale.TRADITIONAL_CHINESE
        else -> Locale.forLanguageTag(languageCode)
    }

    private fun cacheFile(context: Context, languageCode: String, content: String): File {
        val name = Integer.toHexString((languageCode + "\u0000" + content).hashCode()) + "_" + content.length + ".wav"
        return File(File(context.cacheDir, "tts"), name)
    }
}
