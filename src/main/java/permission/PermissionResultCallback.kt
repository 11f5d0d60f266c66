package permission

/**
 * The outcome of a permission request: granted is true when every asked permission was granted.
 */
interface PermissionResultCallback {
    fun onPermissionResult(granted: Boolean, grantedList: ArrayList<String>, deniedList: ArrayList<String>)
}
