// Stand-in for the recorder interface of the Youdao streaming ASR SDK (com.youdao.ydasr) that the
// voice translation screen uses; no registry serves that SDK.
package asr

import android.app.Activity

interface VoiceRecorder {
    fun prepare(activity: Activity)

    fun setLanguages(languages: Array<String>)

    fun start()

    fun stop()

    fun onDestroy()
}
