package prefs

import TALLATEC.AdSpaceBase

class TranslatePrefs : AdSpaceBase() {
    override fun getPrefsName(): String = "translate_prefs"

    companion object {
        private val instance = lazy { TranslatePrefs() }

        fun getInstance(): TranslatePrefs = instance.value
    }
}
