package report;

import androidx.annotation.NonNull;

public final class EventTracker {
    /**
     * Tracks the event only when EventFilter allows it for the current app id.
     */
    public static void trackEvent(@NonNull String eventKey) {
        if (EventFilter.isAllowed(ReportSdk.application, ReportSdk.getAppId())) {
            ReportSdk.track(eventKey, null, false);
        }
    }
}
