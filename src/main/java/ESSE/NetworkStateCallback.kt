/*
 * Connectivity callback that keeps the monitor's isNetworkAvailable flag in step with events: true
 * on onAvailable, false on onLost.
 */
package ESSE

import android.net.ConnectivityManager
import android.net.Network

class NetworkStateCallback(val owner: NetworkMonitor) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        owner.isNetworkAvailable = true
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        owner.isNetworkAvailable = false
    }
}
