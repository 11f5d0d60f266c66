/*
 * Turns close-system-dialogs broadcasts into a Home callback. HomeKeyReceiver filters them by
 * action and reason and calls onHomeKeyPressed for the home, recent-apps and gesture reasons.
 */
package util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils

class HomeKeyWatcher {

    var receiver: HomeKeyReceiver? = null

    /**
     * Matches the only action HomeKeyReceiver accepts.
     */
    val closeDialogsFilter = IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS")

    companion object {

        const val defaultValue = 0
    }

    class HomeKeyReceiver(val listener: Home?) : BroadcastReceiver() {

        /**
         * Each check returns quietly. A null intent or listener, a missing or different action, or
         * an empty reason produces no callback.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            if (null == intent) {
                return
            }
            if (listener == null) {
                return
            }
            val action: String = intent.action ?: return
            if (TextUtils.isEmpty(action)) {
                return
            }
            if (!TextUtils.equals(action, "android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                return
            }
            val reason = intent.getStringExtra("reason")
            if (TextUtils.isEmpty(reason)) {
                return
            }

            // Home
            if (TextUtils.equals(reason, "homekey")
                // Recent apps
                || TextUtils.equals(reason, "recentapps")
                // Full screen hot zone gesture
                || TextUtils.equals(reason, "fs_gesture")
            ) {
                listener.onHomeKeyPressed()
            }
        }
    }

    interface Home {
        fun onHomeKeyPressed()
    }
}
