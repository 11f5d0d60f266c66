package SYLENIX;

import android.content.Context;
import android.os.Build;

/**
 * Whether the device offers the serial that FallbackIdProvider reports (Build.getSerial, API 26 on); checked once.
 */
public final class SupportChecker {
    public static boolean supported;
    private static SupportChecker instance;

    private SupportChecker(Context context) {
        supported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static synchronized SupportChecker getInstance(Context context) {
        if (instance == null) {
            instance = new SupportChecker(context);
        }
        return instance;
    }
}
