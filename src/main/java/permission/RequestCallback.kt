package permission

/**
 * The outcome of a request made through PermissionRequestBuilder: allGranted is true when every asked
 * permission was granted.
 */
interface RequestCallback {
    fun onResult(allGranted: Boolean, grantedList: ArrayList<*>, deniedList: ArrayList<String>)
}
