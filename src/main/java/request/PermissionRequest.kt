package request

import androidx.fragment.app.Fragment
import permission.PermissionBuilder

/**
 * Starts a permission request from a fragment (often the dialog that explained it).
 */
class PermissionRequest(private val fragment: Fragment) {
    fun createPermissionBuilder(vararg permissions: String): PermissionBuilder =
        PermissionBuilder(fragment).permissions(*permissions)
}
