// Stand-in for the engine interface of the streaming speech-translation SDK (Youdao-like); no registry
// serves that SDK.
package asr

import androidx.fragment.app.FragmentActivity

interface SpeechTranslator {
    fun prepare(activity: FragmentActivity)

    fun setLanguages(languages: Array<String>)

    fun resume()

    fun startRecognition()

    fun stopRecognition()

    fun saveRecording(activity: FragmentActivity)

    fun onDestroy()
}
