package androidx.activity.result

import android.widget.Toast
import host.HostActivity
import permission.PermissionResultCallback

/** Permission results of the screens that post them; kind 4: the test tools page says what was granted. */
class PermissionToastCallback(private val target: Any, private val kind: Int) : PermissionResultCallback {
    override fun onPermissionResult(granted: Boolean, grantedList: ArrayList<String>, deniedList: ArrayList<String>) {
        if (kind == 4) {
            val host = target as HostActivity
            Toast.makeText(host, if (granted) "Granted: $grantedList" else "Denied: $deniedList", Toast.LENGTH_SHORT).show()
        }
    }
}
