package report;

import android.app.Application;

/**
 * State of the behavior uploads: application, started flag, oaid, login and network session.
 */
public final class Analytics {
    public static Application application;
    public static boolean started;
    public static volatile String oaid;
    public static LoginInfo loginInfo;
    public static Session session;

    /** Whether the SDK logs (its config's log switch). */
    public static boolean isEnabled() {
        ReportConfig config = ReportSdk.config;
        return config != null && config.logEnabled;
    }

    public static DeviceInfo getDeviceInfo() {
        return new DeviceInfo(application);
    }

    public static String getJChannel() {
        return ReportSdk.getSessionId();
    }
}
