/*
 * Sends a single event straight to the /adtrack endpoint as a one-element JSON array, without
 * using the report_event table. InsertEventTask uses it as a fallback when the database cannot be
 * opened or the insert throws.
 */
package report;

import android.app.AlertDialog;
import android.app.Application;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public final class DirectEventSender implements ResultCallback {
    public final Object extra;
    public final Object key;

    // Sends the event right away instead of storing it in the database.
    @Override // report.ResultCallback
    public final void onResult(Object obj) {
        Integer status = (Integer) obj;
        final String key = (String) this.key;
        Map<String, Object> extra = (Map) this.extra;
        ArrayList eventList = new ArrayList();
        Map eventMap = new HashMap();
        // Builds the same key/ts/ext shape that UploadTask builds for stored events, but without
        // the session id and ad counters. Here ts is the send time, not the time the event was
        // recorded.
        eventMap.put("key", key);
        eventMap.put("ts", Long.valueOf(System.currentTimeMillis()));
        if (extra != null) {
            eventMap.put("ext", extra);
        }
        eventList.add(eventMap);
        Application application = ReportSdk.application;
        StringBuilder builder = new StringBuilder();
        ReportConfig config = ReportSdk.config;
        String host;
        if (config != null) {
            host = config.host;
        } else {
            host = null;
        }
        // Falls back to the built-in host when the config is missing or its host is empty.
        String url = UrlBuilder.build(application,
                builder.append(TextUtils.isEmpty(host) ? "https://report-api.example" : host).append("/adtrack").toString());
        // The response goes to a listener that ignores it, so an event that fails here is not kept
        // or retried.
        new HttpRequest(url, new JSONArray(eventList), new EmptyResponseListener()).start();
    }

    public DirectEventSender(String key, Map extra) {
        this.key = key;
        this.extra = extra;
    }

    public DirectEventSender(ReportOptions.DialogHost dialogHost, AlertDialog alertDialog) {
        this.extra = dialogHost;
        this.key = alertDialog;
    }
}
