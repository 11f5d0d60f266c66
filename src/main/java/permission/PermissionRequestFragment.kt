package permission

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * A fragment without a view that runs one system permission request, reports it and removes itself.
 */
class PermissionRequestFragment : Fragment() {
    var permissions: Array<String> = emptyArray()
    var callback: PermissionResultCallback? = null

    private val launcher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val grantedList = ArrayList<String>()
            val deniedList = ArrayList<String>()
            for (permission in permissions) {
                if (result[permission] == true || PermissionUtils.isGranted(context, permission)) {
                    grantedList.add(permission)
                } else {
                    deniedList.add(permission)
                }
            }
            callback?.onPermissionResult(deniedList.isEmpty(), grantedList, deniedList)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launcher.launch(permissions)
    }
}
