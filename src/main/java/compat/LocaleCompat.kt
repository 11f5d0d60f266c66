package compat

import android.os.LocaleList
import java.util.Locale

object LocaleCompat {
    /** The first locale of the list: the one the user put first in the system settings. */
    fun getPrimaryLocale(locales: LocaleList): Locale = locales[0]
}
