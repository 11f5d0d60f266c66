package logging;

import android.util.Log;

/**
 * Log line built from its parts, separated by spaces.
 */
public final class Logger {
    public static void log(String tag, Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(part);
        }
        Log.d(tag, builder.toString());
    }
}
