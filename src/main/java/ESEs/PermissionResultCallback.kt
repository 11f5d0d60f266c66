/*
 * Handles two unrelated callbacks through the same pair of untyped fields. One is a permission
 * result that either starts the document download or shows a settings guide dialog. The other is a
 * device-identifier service connection that reads the OAID, reports it to a listener, then unbinds
 * and clears the helper's requesting flag. Each method casts first and second to different types,
 * so an instance only works for the callback whose objects it was built with.
 */
package ESEs

import android.Manifest
import android.os.RemoteException
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.renravex.translator.R
import dialog.PermissionRequestDialog as PermissionDialogFragment
import dialog.PermissionSettingDialog as PermissionGuideDialog
import app.document.DocumentPreviewActivity
import oaid.OaidCallback
import oaid.OaidHelper
import oaid.OaidManager
import oaid.OpenDeviceId
import permission.RequestCallback
import util.getString

class PermissionResultCallback(private val first: Any, private val second: Any) : RequestCallback {

    /**
     * On a full grant, a request dialog passed in as the fragment is dismissed before the download
     * starts; a partial denial shows the guide only when write storage is among the denied
     * permissions.
     */
    override fun onResult(allGranted: Boolean, grantedList: ArrayList<*>, deniedList: ArrayList<String>) {
        val fragment = first as Fragment
        val owner = second as DocumentPreviewActivity

        if (allGranted) {
            if (fragment is PermissionDialogFragment) {
                fragment.dismiss()
            }
            owner.startDownload()
        } else {
            for (s in deniedList) {
                // One guide dialog is built per matching entry, so a duplicate entry in deniedList
                // shows it twice.
                if (TextUtils.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE, s)) {
                    //权限未获得
                    PermissionGuideDialog(owner).apply {
                        setListener(PermissionGuideListener(fragment, owner))
                        this.show()
                        val button = getString(R.string.btn_guide_setting)
                        setButtonText(button)

                        val message = getString(R.string.tip_desc)
                        setMessage(message)

                    }
                }
            }
        }

    }

    // 设备标识服务连接后读取 OAID，并解绑服务
    fun onServiceConnected(openDeviceId: OpenDeviceId) {
        val helper = first as OaidHelper
        val listener = second as OaidManager.OaidListener
        // A missing service and a RemoteException both count as unsupported.
        val supported = try {
            openDeviceId.deviceIdService?.isSupported() ?: false
        } catch (e: RemoteException) {
            false
        }
        if (supported) {
            if (openDeviceId.context == null) {
                throw IllegalArgumentException("Context is null, must be new OpenDeviceId first")
            }
            // A RemoteException here still reports success to the listener, but with a null OAID.
            val oaid = try {
                openDeviceId.deviceIdService?.getOaid()
            } catch (e: RemoteException) {
                e.printStackTrace()
                null
            }
            (listener as OaidCallback).onOaidResult(true, oaid)
        } else {
            (listener as OaidCallback).onOaidResult(false, null)
        }
        // Unbinding runs after the listener has its result, on both the supported and the
        // unsupported path.
        try {
            openDeviceId.context!!.unbindService(openDeviceId.serviceConnection)
        } catch (e: IllegalArgumentException) {
            // 服务未绑定时忽略
        }
        // The service reference and the requesting flag are cleared only after the result is
        // delivered and the connection is released.
        openDeviceId.deviceIdService = null
        helper.isRequesting = false
    }
}
