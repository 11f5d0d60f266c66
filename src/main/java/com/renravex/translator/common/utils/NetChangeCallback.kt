package com.renravex.translator.common.utils

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import utils.DispatchTask

/** The observer's network callback: each change goes to the main thread as a utils.DispatchTask (kind 0). */
class NetChangeCallback(@JvmField val observer: NetChangeObserver, private val manager: ConnectivityManager) :
    ConnectivityManager.NetworkCallback() {
    private val handler = Handler(Looper.getMainLooper())

    override fun onAvailable(network: Network) = post(true, network)

    override fun onLost(network: Network) = post(false, network)

    override fun onUnavailable() {
        handler.post { observer.listener?.onNetworkUnavailable() }
    }

    private fun post(connected: Boolean, network: Network) {
        val status = NetChangeObserver.NetworkStatus(connected, observer.typeOf(manager.getNetworkCapabilities(network)))
        handler.post(DispatchTask(this, status, 0))
    }
}
