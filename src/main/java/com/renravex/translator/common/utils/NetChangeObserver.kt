package com.renravex.translator.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.App

/**
 * Tells a listener when the device's default network comes and goes, for as long as [owner]
 * lives.
 */
class NetChangeObserver(private val owner: LifecycleOwner) {
    enum class NetType { WIFI, MOBILE, OTHER, NONE }

    interface NetChangeListener {
        fun onConnected(type: NetType)
        fun onDisconnected(type: NetType)
        fun onNetworkUnavailable()

        /** Where utils.DispatchTask (kind 0) hands a change, on the main thread. */
        fun onNetChanged(status: NetworkStatus) {
            if (status.connected) onConnected(status.type) else onDisconnected(status.type)
        }
    }

    class NetworkStatus(val connected: Boolean, val type: NetType)

    @JvmField
    var listener: NetChangeListener? = null

    private var callback: ConnectivityManager.NetworkCallback? = null

    fun isEnabled(): Boolean = callback != null

    fun observe(listener: NetChangeListener) {
        if (callback != null) return
        this.listener = listener
        val context: Context = (owner as? Fragment)?.context ?: App.context
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val cb = NetChangeCallback(this, manager)
        manager.registerDefaultNetworkCallback(cb)
        callback = cb
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                callback?.let { manager.unregisterNetworkCallback(it) }
                callback = null
                this@NetChangeObserver.listener = null
            }
        })
    }

    fun typeOf(capabilities: NetworkCapabilities?): NetType = when {
        capabilities == null -> NetType.NONE
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetType.WIFI
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetType.MOBILE
        else -> NetType.OTHER
    }
}
