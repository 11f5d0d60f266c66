package callback

/** A permission.PermissionBuilder result under the first commit's onResult name. */
interface PermissionResultCallback : permission.PermissionResultCallback {
    fun onResult(allGranted: Boolean, grantedList: ArrayList<String>, deniedList: ArrayList<String>)

    override fun onPermissionResult(granted: Boolean, grantedList: ArrayList<String>, deniedList: ArrayList<String>) =
        onResult(granted, grantedList, deniedList)
}
