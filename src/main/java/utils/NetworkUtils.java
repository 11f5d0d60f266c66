/*
 * Reports whether the device has a usable connection, preferring the active network's capabilities
 * and falling back to the older network info API.
 */
package utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

@SuppressLint("all")
public final class NetworkUtils {



    /**
     * is network available
     *
     * @return true for network available, false for the other
     */
    public static boolean isNetworkAvailable(@NonNull final Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service means no connection is reported.
        if (connectivityManager == null) return false;
        // 获取当前激活的网络
        Network activeNetwork = connectivityManager.getActiveNetwork();
        NetworkCapabilities actNw = connectivityManager.getNetworkCapabilities(activeNetwork);

        // Only WiFi or cellular transport counts, so a network carried by ethernet alone reports
        // false here without reaching the fallback.
        if (actNw != null) {
            // 检查是否连接上 WiFi or 移动数据
            return actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        }
        // Reached only when capabilities are null; the legacy active-network check then decides.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }


}
