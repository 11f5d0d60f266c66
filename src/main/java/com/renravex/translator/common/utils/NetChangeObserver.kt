package com.renravex.translator.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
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
    }

    var listener: NetChangeListener? = null
        private set

    private var callback: ConnectivityManager.NetworkCallback? = null

    fun isEnabled(): Boolean = callback != null

    fun observe(listener: NetChangeListener) {
        if (callback != null) return
        this.listener = listener
        val context: Context = (owner as? Fragment)?.context ?: App.context
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val cb = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                this@NetChangeObserver.listener?.onConnected(typeOf(manager.getNetworkCapabilities(network)))
            }

            override fun onLost(network: Network) {
                this@NetChangeObserver.listener?.onDisconnected(typeOf(manager.getNetworkCapabilities(network)))
            }

            override fun onUnavailable() {
                this@NetChangeObserver.listener?.onNetworkUnavailable()
            }
        }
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

    private fun typeOf(capabilities: NetworkCapabilities?): NetType = when {
        capabilities == null -> NetType.NONE
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetType.WIFI
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetType.MOBILE
        else -> NetType.OTHER
    }
}
