package util

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import java.util.Locale

object LocaleUtils {
    /**
     * The language code of the system's first locale, e.g. "en" or "zh".
     */
    fun getSystemLanguageCode(): String {
        val locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0] ?: Locale.getDefault()
        return locale.language
    }
}
