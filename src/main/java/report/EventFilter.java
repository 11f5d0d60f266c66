package report;

import android.app.Application;
import android.text.TextUtils;

/**
 * Events are tracked only under an enabled config with an app id.
 */
public final class EventFilter {
    public static boolean isAllowed(Application application, String appId) {
        ReportConfig config = ReportSdk.config;
        return application != null && config != null && config.enabled && !TextUtils.isEmpty(appId);
    }
}
