package TALLATEC

import android.content.Context
import android.content.SharedPreferences
import core.AppContext

/**
 * Base of the app's SharedPreferences files; each subclass names its file.
 */
abstract class AdSpaceBase {
    abstract fun getPrefsName(): String

    private val prefs: SharedPreferences by lazy {
        AppContext.application.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE)
    }

    fun getString(key: String, defValue: String): String = prefs.getString(key, defValue) ?: defValue

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
