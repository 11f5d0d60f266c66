package permission

import android.Manifest
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * A fragment without a view that runs the system requests of a permission chain and hands each
 * outcome back to the chain task that asked.
 */
class ChainRequestFragment : Fragment() {
    var permissionBuilder: PermissionBuilder? = null
    var chainTask: ChainTask? = null
    /** S.CallbackAdapter's names for the two; unset reads as uninitialised. */
    val pb: PermissionBuilder get() = permissionBuilder ?: throw UninitializedPropertyAccessException("pb")
    val task: ChainTask get() = chainTask ?: throw UninitializedPropertyAccessException("task")

    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val builder = permissionBuilder ?: return@registerForActivityResult
            for ((permission, granted) in result) {
                if (granted || PermissionUtils.isGranted(context, permission)) {
                    builder.granted.add(permission)
                    builder.denied.remove(permission)
                } else {
                    builder.denied.add(permission)
                }
            }
            chainTask?.next()
        }

    val overlayLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { proceedOverlay() }

    val writeSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { proceedWriteSettings() }

    fun requestNow(builder: PermissionBuilder, permissions: Collection<String>, task: ChainTask) {
        permissionBuilder = builder
        chainTask = task
        permissionLauncher.launch(permissions.toTypedArray())
    }

    fun proceedOverlay() {
        record(Manifest.permission.SYSTEM_ALERT_WINDOW, Settings.canDrawOverlays(context))
    }

    fun proceedWriteSettings() {
        record(Manifest.permission.WRITE_SETTINGS, Settings.System.canWrite(context))
    }

    private fun record(permission: String, granted: Boolean) {
        val builder = permissionBuilder ?: return
        if (granted) {
            builder.granted.add(permission)
            builder.denied.remove(permission)
        } else {
            builder.denied.add(permission)
        }
        chainTask?.process()
    }
}
