/*
 * Returns the device's language code, falling back to a string resource when it is empty or cannot
 * be read.
 */
package util

import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import util.AppResources as ResourceStrings
import compat.LocaleCompat as LocaleListHelper

class SystemLanguage {

    companion object {
        const val defaultValue = 0

        @JvmStatic
        fun getSystemLanguage(): String {
            return try {
                // Resources.getSystem reads the system-wide configuration rather than this app's
                // resources.
                val configuration = Resources.getSystem().configuration
                // From N on, the primary entry of the locale list is used. Earlier versions read
                // the single locale field.
                val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    LocaleListHelper.getPrimaryLocale(configuration.locales)
                } else {
                    configuration.locale
                }
                // language is the bare code without a region, for example "zh" for a zh-CN locale.
                if (TextUtils.isEmpty(locale.language)) {
                    ResourceStrings.getString(2131820748)
                } else {
                    locale.language
                }
            } catch (e: Exception) {
                e.message
                ResourceStrings.getString(2131820748)
            }
        }
    }
}
