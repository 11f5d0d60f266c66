/*
 * Handles the modify-system-settings permission as one step of the task chain. request() gives the
 * builder and this task to the invisible fragment. If Settings.System.canWrite is false, it
 * launches the system write-settings page for this package; otherwise it continues through
 * proceedWriteSettings(). process() always ends in next().
 */
package permission

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class WriteSettingsPermissionTask(permissionBuilder: PermissionBuilder) : ChainTask(permissionBuilder) {

    companion object {
        private const val WRITE_SETTINGS = Manifest.permission.WRITE_SETTINGS
    }

    override fun request(permissions: List<String>) {
        val permissionBuilder = this.permissionBuilder
        val invisibleFragment = permissionBuilder.fragment
        // Set before launching so the fragment's result callback can reach this builder and task.
        invisibleFragment.permissionBuilder = permissionBuilder
        invisibleFragment.chainTask = this
        if (!Settings.System.canWrite(invisibleFragment.context)) {
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            intent.data = Uri.parse("package:" + invisibleFragment.requireActivity().packageName)
            invisibleFragment.writeSettingsLauncher.launch(intent)
        } else {
            invisibleFragment.proceedWriteSettings()
        }
    }

    override fun process() {
        val permissionBuilder = this.permissionBuilder
        if (permissionBuilder.denied.contains(WRITE_SETTINGS)) {
            // At API 23 and above, WRITE_SETTINGS remains in denied regardless of canWrite, and
            // the chain simply continues.
            if (permissionBuilder.sdkInt >= 23) {
                if (Settings.System.canWrite(permissionBuilder.context)) {
                    next()
                } else {
                    next()
                }
            } else {
                // Below API 23, it is moved from denied to granted.
                permissionBuilder.granted.add(WRITE_SETTINGS)
                permissionBuilder.denied.remove(WRITE_SETTINGS)
                next()
            }
        } else {
            next()
        }
    }
}
