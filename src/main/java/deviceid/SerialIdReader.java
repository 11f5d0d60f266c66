package deviceid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

/**
 * The device serial; throws SecurityException where the app may not read it.
 */
public final class SerialIdReader {
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String readSerial(Context context) {
        return Build.getSerial();
    }
}
