package report;

import android.app.Application;
import android.text.TextUtils;

import java.util.Map;

import logging.Logger;

/**
 * Entry of the report SDK: its application, config and started flag, and the event queue.
 */
public final class ReportSdk {
    public static Application application;
    public static ReportConfig config;
    public static boolean started;
    /** The channel tag ("jchannel") sent with each event; none until set. */
    public static String sessionId;

    @androidx.annotation.NonNull
    public static String getBaseUrl() {
        String host = config != null ? config.host : null;
        return TextUtils.isEmpty(host) ? "https://report-api.example" : host;
    }

    public static String getAppId() {
        return config != null ? config.appId : null;
    }

    public static String getSessionId() {
        return sessionId;
    }

    /** Stores the event for the next upload, or sends it at once when asked to. */
    public static void track(String key, Map<String, Object> extra, boolean immediately) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (immediately) {
            new DirectEventSender(key, extra).onResult(0);
        } else {
            ReportQueue.enqueue(key, System.currentTimeMillis(), extra);
        }
    }

    public static void onEventReported(String key) {
        if (Analytics.isEnabled()) {
            Logger.log("ReportSdk", "event reported:", key);
        }
    }

    public static void onIbuConfigRequested() {
        if (Analytics.isEnabled()) {
            Logger.log("ReportSdk", "ibu config requested");
        }
    }
}
