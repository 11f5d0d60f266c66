/*
 * Reads the screen translator's stored target and source languages from a single shared prefs
 * instance.
 */
package TALLATEC

import com.renravex.translator.domain.model.Language
import utils.GsonUtils as JsonHelper
import util.AppResources as ResourceStrings

class ScreenTranslatorPrefs : AdSpaceBase() {

    companion object {
        @JvmField
        val instance: Lazy<ScreenTranslatorPrefs> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ScreenTranslatorPrefs() }

        fun getInstance() = instance.value
    }

    override fun getPrefsName() = "ssfyj_screen_translator_language_sp"

    /**
     * The fallback is a JSON-serialized Language with code "en". It is built on every call, even
     * when a value is stored.
     */
    fun getVoiceTargetLanguage(): String = getString(
        "screen_target_language",
        JsonHelper.toJson2(Language("en", ResourceStrings.getString(2131820842)))
    )

    fun getSourceLanguage(): String = getString("screen_source_language", "")
}
