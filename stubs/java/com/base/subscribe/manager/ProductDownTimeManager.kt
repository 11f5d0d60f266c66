// Stand-in for the pay SDK's offer countdown store (com.base.subscribe.manager.ProductDownTimeManager),
// which no registry serves. Start times are kept in the app's own preferences.
package com.base.subscribe.manager

import android.content.Context
import app.App

object ProductDownTimeManager {
    private fun prefs() = App.context.getSharedPreferences("sub_down_time", Context.MODE_PRIVATE)

    /** -1 when no start time is stored for the tag. */
    fun getStartTime(tag: String): Long = prefs().getLong(tag, -1L)

    fun saveStartTime(tag: String, time: Long) {
        prefs().edit().putLong(tag, time).apply()
    }

    fun resetStartTime(tag: String) {
        prefs().edit().remove(tag).apply()
    }

    /** True once [intervalHours] have passed since the stored start time. */
    fun isTimeEnd(tag: String, intervalHours: Int): Boolean {
        val start = getStartTime(tag)
        if (start == -1L) return true
        return start + intervalHours * 60L * 60 * 1000 <= System.currentTimeMillis()
    }
}
