package report;

import android.content.Context;

/**
 * Request URLs of the report SDK, and the encoded device ids kept for the process.
 */
public final class UrlBuilder {
    public static String androidIdCode;
    public static String oaidCode;

    /** A path on the report server. */
    public static String buildUrl(Context context, String path) {
        return build(context, ReportSdk.getBaseUrl() + "/" + path);
    }

    public static String build(Context context, String url) {
        return url;
    }
}
