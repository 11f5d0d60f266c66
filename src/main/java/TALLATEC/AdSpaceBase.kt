package TALLATEC

import android.content.Context
import android.content.SharedPreferences
import app.App

/**
 * Base of the app's SharedPreferences stores: each names its file in getPrefsName().
 */
abstract class AdSpaceBase {
    companion object {
        /** The store of the sku countdowns (key_start_time<sku>, key_countdown_time<sku>). */
        val store: AdSpaceBase
            get() = CachePrefs.instance.value
    }

    abstract fun getPrefsName(): String

    val sp: SharedPreferences by lazy { App.context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE) }

    fun getPreferences(): SharedPreferences = sp

    fun sp(): SharedPreferences = sp

    fun getString(key: String, defValue: String): String = sp.getString(key, defValue) ?: defValue

    fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()

    fun getBoolean(key: String, defValue: Boolean): Boolean = sp.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
}
