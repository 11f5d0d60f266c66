package support

import android.os.LocaleList
import java.util.Locale

object LocaleListHelper {
    /** The first locale of [locales]; the default locale when the list is empty. */
    fun firstLocale(locales: LocaleList): Locale = if (locales.isEmpty) Locale.getDefault() else locales.get(0)
}
