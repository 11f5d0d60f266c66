package androidx.camera.core

import ESSs.DeniedDialogListener
import android.Manifest
import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.camera.CameraFragment
import com.renravex.translator.R
import dialog.PermissionDialog
import dialog.PermissionSettingDialog
import permission.PermissionResultCallback

/**
 * The app's own callback (target, dialog): the storage permission asked from the camera screen's
 * album button. Granted, the dialog that asked closes and the album opens; a refused write access
 * offers the settings page.
 */
class AlbumPermissionCallback(private val target: Any, private val dialog: Fragment) : PermissionResultCallback {
    override fun onPermissionResult(granted: Boolean, grantedList: ArrayList<String>, deniedList: ArrayList<String>) {
        val fragment = target as CameraFragment
        fragment.binding?.spacerView?.visibility = android.view.View.GONE
        if (granted) {
            if (dialog is PermissionDialog) {
                dialog.dismiss()
            }
            fragment.pickFromAlbum()
        } else {
            for (value in deniedList) {
                if (TextUtils.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE, value)) {
                    val context = fragment.context ?: return
                    PermissionSettingDialog(context).apply {
                        setListener(DeniedDialogListener(dialog, fragment, context))
                        show()
                        setMessage(context.getString(R.string.edova))
                        setButtonText(context.getString(R.string.ghsii))
                    }
                }
            }
        }
    }
}
