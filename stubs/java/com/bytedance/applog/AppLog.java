// Stand-in for ByteDance's AppLog SDK (com.bytedance.applog.AppLog), which no registry serves.
// Reports nothing.
package com.bytedance.applog;

import org.json.JSONObject;

public final class AppLog {
    public static void onEventV3(String event, JSONObject params, int eventType) {
    }
}
