/*
 * Supplies no proxy list, returning null for every URI, and ignores connection failures.
 */
package network

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

class NoProxySelector : ProxySelector() {
    override fun select(uri: URI): List<Proxy>? {
        return null
    }

    override fun connectFailed(uri: URI, socketAddress: SocketAddress, e: IOException) {
    }
}
