/*
 * Reads the build channel text stored under the app.build.channel meta-data key of this
 * application's own manifest entry.
 */
package utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

public final class ChannelUtils {
    public static String getChannel(@NonNull Context context) {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        // Stays empty when the package lookup fails, so callers get an empty string instead of an
        // exception.
        String channel = "";
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName,
                    PackageManager.GET_META_DATA);
            // String.valueOf turns an absent key into the text null rather than a null reference.
            channel = String.valueOf(appInfo.metaData.get("app.build.channel"));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channel;
    }
}
