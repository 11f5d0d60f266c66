// Stand-in for the Umeng push SDK's PushAgent (com.umeng.message), which no registry serves.
// No push service is reached: onAppStart only records that the app started.
package com.umeng.message

import android.content.Context

class PushAgent private constructor() {
    var appStarted = false
        private set

    fun onAppStart() {
        appStarted = true
    }

    companion object {
        private val agent = PushAgent()

        @JvmStatic
        fun getInstance(context: Context): PushAgent = agent
    }
}
