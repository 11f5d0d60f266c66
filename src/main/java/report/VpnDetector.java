/*
 * Offers two checks for an active tunnel: one scans network interface names, the other asks
 * ConnectivityManager about the active network's transports. Each returns false, not an exception,
 * when the interface list can't be read or data is missing.
 */
package report;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

public final class VpnDetector {
    public static boolean isVpnInterfacePresent() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces != null) {
                String name = "";
                Iterator it = Collections.list(networkInterfaces).iterator();
                while (it.hasNext()) {
                    NetworkInterface networkInterface = (NetworkInterface) it.next();
                    // name changes only for interfaces that are up, so a down interface is tested
                    // against the last up one's name, or "" before any.
                    if (networkInterface.isUp()) {
                        name = networkInterface.getName();
                    }
                    // These are substring matches, so names such as tun0 or ppp0 count.
                    if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        } catch (SocketException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isVpnTransportActive(Context context) {
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        if (connectivityManager != null) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                // A null manager, active network or capabilities gives false; otherwise the answer
                // is whether transport type 4 is listed.
                if (networkCapabilities != null) {
                    return networkCapabilities.hasTransport(4);
                }
            }
            return false;
        }
        return false;
    }
}
