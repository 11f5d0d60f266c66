/*
 * Handles the draw-over-other-apps permission as one step of the task chain. request() gives the
 * builder and this task to the builder's invisible fragment. If overlays are not yet allowed, it
 * opens the system overlay settings page for this package; if they are, it continues through
 * proceedOverlay(). process() then always ends in next().
 */
package permission

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OverlayPermissionTask(permissionBuilder: PermissionBuilder) : ChainTask(permissionBuilder) {

    companion object {
        private const val OVERLAY = Manifest.permission.SYSTEM_ALERT_WINDOW
    }

    override fun request(permissions: List<String>) {
        val permissionBuilder = this.permissionBuilder
        val invisibleFragment = permissionBuilder.fragment
        // The fragment must hold the builder and this task before launching, so the settings
        // result can be routed back to this task.
        invisibleFragment.permissionBuilder = permissionBuilder
        invisibleFragment.chainTask = this
        if (!Settings.canDrawOverlays(invisibleFragment.context)) {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            // The package URI points the settings screen at this app's own entry.
            intent.data = Uri.parse("package:" + invisibleFragment.requireActivity().packageName)
            invisibleFragment.overlayLauncher.launch(intent)
        } else {
            invisibleFragment.proceedOverlay()
        }
    }

    override fun process() {
        val permissionBuilder = this.permissionBuilder
        // On API 23 and above, the overlay permission stays in denied and the chain continues
        // either way.
        if (permissionBuilder.denied.contains(OVERLAY)) {
            if (permissionBuilder.sdkInt >= 23) {
                if (Settings.canDrawOverlays(permissionBuilder.context)) {
                    next()
                } else {
                    next()
                }
            } else {
                // Below API 23, it is moved from denied to granted before continuing.
                permissionBuilder.granted.add(OVERLAY)
                permissionBuilder.denied.remove(OVERLAY)
                next()
            }
        } else {
            next()
        }
    }
}
