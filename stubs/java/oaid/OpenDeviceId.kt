// Stand-in for the OAID device-id SDK (not served by any registry): no device-id service ever
// connects, so deviceIdService stays null and no id is given.
package oaid

import SYLENIX.IDeviceIdInterface
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder

class OpenDeviceId {
    var context: Context? = null
    var deviceIdService: IDeviceIdInterface? = null

    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            deviceIdService = null
        }
    }
}
