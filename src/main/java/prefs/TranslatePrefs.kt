package prefs

import TALLATEC.AdSpaceBase
import com.renravex.translator.domain.model.Language
import utils.GsonUtils as JsonUtils
import util.ResUtils

class TranslatePrefs : AdSpaceBase() {
    override fun getPrefsName(): String = "translate_prefs"

    /** The screen-translation languages TranslateActivity stores, as JSON. */
    fun sourceLanguageJson(): String = getString("screen_source_language", "")

    /** Until one is picked, the target is the English TranslateActivity shows (as TALLATEC.ScreenTranslatorPrefs reads it). */
    fun targetLanguageJson(): String =
        getString("screen_target_language", JsonUtils.toJson2(Language("en", ResUtils.getString(2131820842))))

    /** SsS.LoadStartupTask's names for the two languages. */
    fun getSrcLanguageJson(): String = sourceLanguageJson()

    fun getTargetLanguageJson(): String = targetLanguageJson()

    companion object {
        val lazyInstance = lazy { TranslatePrefs() }
        @get:JvmName("instanceValue")
        val instance: TranslatePrefs get() = lazyInstance.value

        fun getInstance(): TranslatePrefs = instance
    }
}
