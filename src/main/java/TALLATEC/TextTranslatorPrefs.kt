/*
 * Provides one shared TextTranslatorPrefs, built on first access through getInstance, that
 * overrides only its prefs name.
 */
package TALLATEC

class TextTranslatorPrefs : AdSpaceBase() {
    override fun getPrefsName(): String {
        return "ssfyj_text_translator_language_sp"
    }

    companion object {
        @JvmField
        val instance: Lazy<TextTranslatorPrefs> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TextTranslatorPrefs() }

        fun getInstance() = instance.value
    }
}
