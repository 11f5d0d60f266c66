package report;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class DeviceUtils {
    /** ConnectivityManager type of the active network (0 mobile, 1 wifi, ...), -1 with none. */
    @SuppressWarnings("deprecation")
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    public static String getChannel(Context context) {
        ReportConfig config = ReportSdk.config;
        return config != null && config.channel != null ? config.channel : "";
    }
}
