/*
 * Static entry points that hand events to ReportSdk.track.
 */
package report;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public final class EventTracker {
    /**
     * Drops the event unless EventFilter allows this app id; allowed events are tracked without
     * params and not immediately.
     */
    public static void trackEvent(@NonNull String eventKey) {
        if (EventFilter.isAllowed(ReportSdk.application, ReportSdk.getAppId())) {
            ReportSdk.track(eventKey, null, false);
        }
    }

    /** Tracks the event with its parameters through the report SDK. */
    public static void track(@NonNull String eventKey, @Nullable Map<String, Object> params, boolean immediately) {
        ReportSdk.track(eventKey, params, immediately);
    }
}
