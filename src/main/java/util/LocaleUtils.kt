package util

import java.util.Locale

object LocaleUtils {
    /**
     * The language code of the system locale, e.g. "en" or "zh".
     */
    fun getSystemLanguageCode(): String = Locale.getDefault().language
}
