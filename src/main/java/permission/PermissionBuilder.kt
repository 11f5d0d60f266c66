package permission

import androidx.fragment.app.Fragment

/**
 * Asks the system for runtime permissions on behalf of a fragment, and reports the outcome to a
 * PermissionResultCallback.
 */
class PermissionBuilder(private val fragment: Fragment) {
    private val requested = ArrayList<String>()

    fun permissions(vararg permissions: String): PermissionBuilder {
        requested.addAll(permissions)
        return this
    }

    fun request(callback: PermissionResultCallback) {
        val requester = PermissionRequestFragment()
        requester.permissions = requested.toTypedArray()
        requester.callback = callback
        fragment.childFragmentManager.beginTransaction()
            .add(requester, "permission_request")
            .commitNowAllowingStateLoss()
    }
}
