/*
 * Formats epoch milliseconds with any caller-supplied pattern, caching one SimpleDateFormat per
 * pattern per thread because the formatter is not thread-safe.
 */
package utils;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class PatternDateUtils {
    public static final ThreadLocal<Map<String, SimpleDateFormat>> formatCache = new ThreadLocal<Map<String, SimpleDateFormat>>() {
        @Override
        public Map<String, SimpleDateFormat> initialValue() {
            return new HashMap<>();
        }
    };

    public static String formatWithPattern(long time, @NonNull String pattern) {
        Map<String, SimpleDateFormat> cache = formatCache.get();
        // Cached by exact pattern text, so each distinct pattern adds an entry that lives as long
        // as the thread's map.
        SimpleDateFormat sdf = cache.get(pattern);
        if (sdf == null) {
            // Takes the default locale and time zone at creation; later default changes do not
            // reach a formatter already cached. An invalid pattern throws before anything is
            // cached.
            sdf = new SimpleDateFormat(pattern);
            cache.put(pattern, sdf);
        }
        return sdf.format(new Date(time));
    }

}
