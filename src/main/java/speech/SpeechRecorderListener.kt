package speech

import com.youdao.audio.recorder.AudioRecordListener

/** Hands what the recorder hears on to the recogniser's ASR manager; a microphone failure goes to the callback. */
class SpeechRecorderListener(private val recognizer: SpeechRecognizer) : AudioRecordListener {
    override fun onRecordData(pcm: ShortArray) {
        recognizer.asrManager?.writeAudio(pcm)
    }

    override fun onRecordError(message: String?) {
        recognizer.callback?.onError(ERROR_RECORDER, message)
    }

    companion object {
        const val ERROR_RECORDER = "recorder"
    }
}
