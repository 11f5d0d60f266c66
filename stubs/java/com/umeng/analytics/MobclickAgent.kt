// Stand-in for the Umeng analytics SDK's MobclickAgent (com.umeng.analytics), which no registry serves.
// No analytics service is reached: events are only kept in memory, newest last, for a test to read.
package com.umeng.analytics

import android.content.Context

object MobclickAgent {
    /** Each reported event: its name and its attributes (empty when it had none). */
    val events = ArrayList<Pair<String, Map<String, String>>>()

    @JvmStatic
    fun onEvent(context: Context?, eventId: String) {
        events.add(eventId to emptyMap())
    }

    @JvmStatic
    fun onEvent(context: Context?, eventId: String, map: Map<String, String>) {
        events.add(eventId to HashMap(map))
    }
}
