package permission

import androidx.fragment.app.Fragment

/**
 * Runtime permission request made from a fragment (the rationale dialog); the outcome goes to a
 * RequestCallback.
 */
class PermissionRequestBuilder(private val fragment: Fragment) {

    fun createPermissionBuilder(vararg permissions: String): Request =
        Request(PermissionBuilder(fragment).permissions(*permissions))

    class Request(private val builder: PermissionBuilder) {
        fun request(callback: RequestCallback) {
            builder.request(object : PermissionResultCallback {
                override fun onPermissionResult(granted: Boolean, grantedList: ArrayList<String>, deniedList: ArrayList<String>) {
                    callback.onResult(granted, grantedList, deniedList)
                }
            })
        }
    }
}
