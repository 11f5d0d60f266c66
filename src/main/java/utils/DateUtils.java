/*
 * Formats epoch milliseconds as year-month-day hours:minutes:seconds, reusing one SimpleDateFormat
 * per thread because that class is not thread-safe.
 */
package utils;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class DateUtils {

    /**
     * Each thread gets its own empty map on first access, so lookups and inserts need no locking.
     */
    public static final ThreadLocal<Map<String, SimpleDateFormat>> formatCache = new ThreadLocal<Map<String, SimpleDateFormat>>() {
        @Override
        public Map<String, SimpleDateFormat> initialValue() {
            return new HashMap<>();
        }
    };

    @NonNull
    public static String formatDateTime(long time) {
        Map<String, SimpleDateFormat> cache = formatCache.get();
        String dateFormatPattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = cache.get(dateFormatPattern);
        if (sdf == null) {
            // Locale.CHINA fixes the symbols while the time zone is the JVM default; milliseconds
            // are dropped, so 59999 ms past a minute boundary prints seconds as 59.
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            cache.put("yyyy-MM-dd HH:mm:ss", sdf);
        }
        return sdf.format(new Date(time));
    }

}
