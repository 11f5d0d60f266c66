package actions

import android.Manifest
import android.view.View
import androidx.activity.result.PermissionToastCallback
import host.HostActivity
import permission.PermissionRequester

class RequestStoragePermissionAction(private val host: HostActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Asks for read and write access to external storage together, and the result goes to the
        // callback built from host.
        PermissionRequester(host)
            .createPermissionBuilder(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .request(
                PermissionToastCallback(host, 4)
            )
    }
}
