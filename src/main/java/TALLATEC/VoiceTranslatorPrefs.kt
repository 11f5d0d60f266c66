/*
 * Provides one shared VoiceTranslatorPrefs, built on first access through getInstance, that
 * overrides only its prefs name.
 */
package TALLATEC

class VoiceTranslatorPrefs : AdSpaceBase() {

    companion object {
        @JvmField
        val instance: Lazy<VoiceTranslatorPrefs> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VoiceTranslatorPrefs() }

        fun getInstance() = instance.value
    }

    override fun getPrefsName(): String = "ssfyj_voice_translator_language_sp"
}
