/*
 * Reads and writes per-device retry bookkeeping in the shared Prefs, using key prefixes followed
 * by the device key.
 */
package report;

import android.content.SharedPreferences;

public final class RetryCounter {
    public int retryCount;

    public static SharedPreferences getPrefs() {
        return Prefs.get();
    }

    /** Attempts recorded for the device key. */
    public static int getCount(String deviceKey) {
        return getPrefs().getInt("key_event_count_" + deviceKey, 0);
    }

    /**
     * Stores the time under key_event_time_ plus the device key; apply writes to disk
     * asynchronously.
     */
    public static void setLastTime(String deviceKey, long time) {
        getPrefs().edit().putLong("key_event_time_" + deviceKey, time).apply();
    }
}
