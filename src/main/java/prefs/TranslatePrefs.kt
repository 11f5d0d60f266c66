package prefs

import TALLATEC.AdSpaceBase

class TranslatePrefs : AdSpaceBase() {
    override fun getPrefsName(): String = "translate_prefs"

    /** The screen-translation languages TranslateActivity stores, as JSON. */
    fun sourceLanguageJson(): String = getString("screen_source_language", "")

    fun targetLanguageJson(): String = getString("screen_target_language", "")

    companion object {
        private val instance = lazy { TranslatePrefs() }

        fun getInstance(): TranslatePrefs = instance.value
    }
}
