package speech

import androidx.fragment.app.FragmentActivity

/** A speech recogniser's life: prepare, languages (source first, then target), start, stop, destroy. */
interface SpeechEngine {
    fun setLanguages(languages: Array<String>)

    fun prepare(activity: FragmentActivity)

    fun startRecognition()

    fun stopRecognition()

    fun onDestroy()
}
