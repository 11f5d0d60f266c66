/*
 * Wraps a streaming speech recognition engine together with a WAV file recorder. prepare must run
 * before startRecognition; it creates the ASR manager with timeouts and the listener, clears the
 * temporary audio file, and builds the recorder. startRecognition starts recording, sets the
 * language pair from the first two entries of languages, then connects. Start, results, stop and
 * errors reach callback through asrListener. onDestroy tears both objects down and nulls them, so
 * prepare can build them again.
 */
package speech

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.youdao.audio.common.SilenceMode
import com.youdao.audio.recorder.AudioDefaultWavFileRecorder
import com.youdao.audio.recorder.AudioRecordConfig
import com.youdao.audio.recorder.SilenceDetectorConfig
import com.youdao.ydasr.ASRParams
import com.youdao.ydasr.AsrListener
import com.youdao.ydasr.AsrManager
import com.youdao.ydasr.asrengine.model.AsrResult
import com.youdao.ydasr.asrengine.model.AsrResultCode
import java.io.File

class SpeechRecognizer(val callback: SpeechCallback?) : SpeechEngine {

    var asrManager: AsrManager? = null
    var recorder: AudioDefaultWavFileRecorder? = null
    private var languages: Array<String>? = null

    companion object {
        // Maps app language codes to the codes expected by the ASR service
        @JvmStatic
        fun mapLanguageCode(langCode: String): String {
            // Example: "" maps to "en", "zh" to "zh-CHS" and "en-US" to "en"; anything else, such
            // as "fr", passes through unchanged.
            return when {
                TextUtils.isEmpty(langCode) -> "en"
                langCode == "zh" -> "zh-CHS"
                langCode == "en-US" -> "en"
                else -> langCode
            }
        }
    }

    override fun setLanguages(languages: Array<String>) {
        this.languages = languages
    }

    override fun prepare(activity: FragmentActivity) {
        // Repeated prepare calls reuse the existing manager and recorder until onDestroy clears
        // them.
        if (asrManager == null) {
            asrManager = AsrManager.getInstance(
                activity,
                "YOUR_APP_KEY",
                ASRParams.Builder()
                    .transPattern("stream")
                    .timeoutStart(5000)
                    .timeoutEnd(10000)
                    .sentenceTimeout(1500)
                    .connectTimeout(10000)
                    .isWaitServerDisconnect(true).build(),
                asrListener
            )

            val config = AudioRecordConfig(6, 16, 16000, 2, 6400)
            val file = File(activity.cacheDir, "ydspeech/audio_temp.wav")
            // Removes audio left from an earlier session and makes sure the ydspeech folder exists
            // before recording.
            if (file.exists()) file.delete()
            file.parentFile.mkdirs()

            // The same ydspeech folder is passed to the recorder as its observers directory.
            val observers = File(activity.cacheDir, "ydspeech")
            observers.mkdirs()

            recorder = AudioDefaultWavFileRecorder(
                config,
                file,
                SilenceDetectorConfig.NO_SILENCE_CONFIG,
                SilenceMode.SILENCE_MODE_WITHOUT_SILENCE_FRAME,
                observers,
                SpeechRecorderListener(this)
            )
        }
    }

    override fun startRecognition() {
        // Throws if prepare has not run, since the manager and recorder are force-unwrapped.
        asrManager!!.addWavHead = true
        recorder!!.start()

        // languages must hold at least two entries, source then target, set through setLanguages,
        // or this throws.
        val from = mapLanguageCode(languages!![0])
        val to = mapLanguageCode(languages!![1])

        asrManager!!.setASRLanguage(from, to)
        asrManager!!.startConnect()
    }

    override fun stopRecognition() {
        recorder!!.stop()
        asrManager!!.stop()
    }

    /**
     * The null checks let this run even when prepare never did. Both fields are cleared
     * afterwards.
     */
    override fun onDestroy() {
        asrManager?.let {
            it.stop()
            it.destroy()
        }
        asrManager = null
        recorder?.let {
            it.stop()
            it.release()
        }
        recorder = null
    }

    /**
     * Only start, results, stop and errors are forwarded; the remaining callbacks are empty.
     */
    val asrListener: AsrListener = object : AsrListener {

        override fun onAsrStart() {
            callback?.onAsrStart()
        }

        override fun onAsrRestart() {
        }

        override fun onAsrVolumeChange(volume: Float) {
        }

        override fun onAsrNext(result: AsrResult, isFinal: Boolean) {
            val data = result.result
            // Forwards the result's context and tranContent fields, with isFinal marking whether
            // more updates for this segment may follow.
            callback?.onResult(data.context, data.tranContent, isFinal)
        }

        override fun onAsrSilentStart() {
        }

        override fun onAsrSilentEnd() {
        }

        override fun onAsrStop() {
            callback?.onAsrStop()
        }

        override fun onAsrError(resultCode: AsrResultCode) {
            callback?.onError(resultCode.code, resultCode.des)
        }

        override fun onBluetoothAudioConnected() {
        }

        override fun onBluetoothAudioDisconnected() {
        }

        override fun onAsrReconnecting() {
        }
    }
}
