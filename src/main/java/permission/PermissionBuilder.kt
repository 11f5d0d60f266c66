package permission

import android.content.Context
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Asks the system for runtime permissions on behalf of a fragment or an activity, and reports the
 * outcome to a PermissionResultCallback.
 */
class PermissionBuilder(
    private val activity: FragmentActivity?,
    private val owner: Fragment?,
    normal: Set<String> = emptySet(),
    special: Set<String> = emptySet(),
) {
    constructor(owner: Fragment) : this(null, owner)

    private val requested = ArrayList<String>(normal + special)
    val permissions: List<String> get() = requested
    val granted = LinkedHashSet<String>()
    val denied = LinkedHashSet<String>()
    val grantedPermissions get() = granted
    val deniedPermissions get() = denied
    val permanentlyDeniedPermissions = LinkedHashSet<String>()
    val sdkInt: Int get() = Build.VERSION.SDK_INT
    val context: Context? get() = owner?.context ?: activity
    private val manager: FragmentManager get() = owner?.childFragmentManager ?: activity!!.supportFragmentManager
    var chainCallback: PermissionResultCallback? = null

    /** The request fragment of a permission chain, added to the owner on first use. */
    val fragment: ChainRequestFragment by lazy {
        val requester = ChainRequestFragment()
        manager.beginTransaction()
            .add(requester, "permission_chain")
            .commitNowAllowingStateLoss()
        requester
    }

    fun requestPermissions(permissions: Collection<String>, task: ChainTask) {
        fragment.requestNow(this, permissions, task)
    }

    /** Ends a permission chain: reports what was granted and denied. */
    fun finish() {
        chainCallback?.onPermissionResult(denied.isEmpty(), ArrayList(granted), ArrayList(denied))
    }

    fun permissions(vararg permissions: String): PermissionBuilder {
        requested.addAll(permissions)
        return this
    }

    fun request(callback: PermissionResultCallback) {
        val requester = PermissionRequestFragment()
        requester.permissions = requested.toTypedArray()
        requester.callback = callback
        manager.beginTransaction()
            .add(requester, "permission_request")
            .commitNowAllowingStateLoss()
    }
}
