package settings

import SSsSS.CameraLanguageStore

/** The language names the picture screens show: the camera's pair. */
class LanguageSettings {
    val sourceLanguage: String
        get() = CameraLanguageStore.getInstance().sourceLanguageName

    val targetLanguage: String
        get() = CameraLanguageStore.getInstance().targetLanguageName

    companion object {
        val instance: LanguageSettings by lazy { LanguageSettings() }
    }
}
