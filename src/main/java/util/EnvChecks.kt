package util

import android.app.ActivityManager
import android.content.Context
import android.os.Process

object EnvChecks {
    /**
     * Whether this is the app's main process, the only one that may read the app's local stores.
     */
    fun check(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val name = manager?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        return name == null || name == context.packageName
    }
}
