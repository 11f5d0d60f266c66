/*
 * Forwards server-confirmed events to AppLog and into the local report queue, and retries events
 * held in the applog_event table. handleEventResult reads a status/data response. Status 1 sends
 * the key and value to AppLog.onEventV3 when CallGuard allows it and tags the queued copy as
 * success; any other status tags it as fail. retryAppLogEvents reads up to five stored rows and
 * re-posts each to the /jevent endpoint. Its success callback deletes the row and passes the
 * response back through handleEventResult, so a retried event that succeeds reaches both AppLog
 * and the report queue.
 */
package report;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;

public final class AppLogReporter {

    /**
     * Expects a result shaped as {status, data:{key, value}}. A missing field throws
     * JSONException, which is logged, and nothing is queued. A null eventType falls back to type 1
     * for AppLog.
     */
    public static void handleEventResult(JSONObject result, Integer eventType) {
        boolean success;
        try {
            int status = result.getInt("status");
            JSONObject data = result.getJSONObject("data");
            String key = data.getString("key");
            JSONObject value = data.getJSONObject("value");
            HashMap valueMap = null;
            if (status == 1) {
                Logger.log("AppLogReporter", "handleEvent success, status=1, call AppLog.onEventV3. eventKey=", key, "resultValue=", value, "eventType=", eventType);
                if (CallGuard.canCall("AppLogReporter.parseResult#onEventV3")) {
                    AppLog.onEventV3(key, value, eventType != null ? eventType.intValue() : 1);
                }
                valueMap = DeviceInfo.toMap(value);
                success = true;
            } else {
                Logger.log("AppLogReporter", "handleEvent success, status=0, ignore");
                success = false;
                valueMap = DeviceInfo.toMap(value);
            }
            // Copies the converted value map so the added jevent flag does not change the map that
            // DeviceInfo.toMap returned.
            HashMap hashMap = new HashMap(valueMap);
            // For example, status 1 gives jevent=success, and status 0 or any other value gives
            // jevent=fail; both cases are still queued.
            hashMap.put("jevent", success ? "success" : "fail");
            boolean started = ReportSdk.started;
            // An empty key skips queueing and the reported notification, even though AppLog may
            // already have received the event with status 1.
            if (!TextUtils.isEmpty(key)) {
                ReportQueue.enqueue(key, System.currentTimeMillis(), hashMap);
                ReportSdk.onEventReported(key);
            }
        } catch (JSONException e) {
            Logger.log("AppLogReporter", "handleEvent success, parse result fail, ignore");
        }
    }

    /**
     * One applog_event row decoded from its event_extra_events JSON; rowId -1 means the event was
     * not read from the database.
     */
    public static final class AppLogEvent {
        public String key;
        public long rowId = -1;
        public int type;
        public JSONObject value;

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("AppLogEvent{rowId=");
            builder.append(this.rowId);
            builder.append(", key='");
            builder.append(this.key);
            builder.append("', value=");
            builder.append(this.value);
            builder.append(", type=");
            builder.append(this.type);
            builder.append('}');
            return builder.toString();
        }
    }

    /**
     * Reads at most five rows (query limit "5"). Rows whose JSON lacks key or value are skipped
     * and stay in the table. Database errors are swallowed, which leaves an empty list and an
     * early return.
     */
    public static void retryAppLogEvents() {
        ReportDatabase reportDatabase = ReportDatabase.getInstance(ReportSdk.application);
        ArrayList<AppLogEvent> events = new ArrayList<>();
        SQLiteDatabase db = reportDatabase.openWritableDatabase();
        if (db != null) {
            try {
                Cursor cursor = db.query("applog_event", null, null, null, null, null, null, "5");
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            do {
                                long rowId = cursor.getLong(cursor.getColumnIndex("_id"));
                                String extra = cursor.getString(cursor.getColumnIndex("event_extra_events"));
                                AppLogEvent event = new AppLogEvent();
                                try {
                                    JSONObject json = new JSONObject(extra);
                                    event.key = json.getString("key");
                                    event.value = json.getJSONObject("value");
                                    // The type defaults to 1 when the stored JSON has none, the
                                    // same default handleEventResult uses for AppLog.
                                    event.type = json.optInt("type", 1);
                                    event.rowId = rowId;
                                    events.add(event);
                                } catch (JSONException e) {
                                }
                            } while (cursor.moveToNext());
                        }
                    } catch (Throwable e) {
                        // Closes the cursor before rethrowing so a failed read does not leave it
                        // open; the outer catch then swallows the error.
                        try {
                            cursor.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                        throw e;
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }
        if (events.isEmpty()) {
            Logger.log("AppLogReporter", "retry handle AppLog events, no events");
            return;
        }
        for (final AppLogEvent event : events) {
            Logger.log("AppLogReporter", "retry send AppLog event,", event);
            String key = event.key;
            JSONObject value = event.value;
            Integer eventType = Integer.valueOf(event.type);
            ResultCallback onSuccess = new ResultCallback() {
                @Override
                public final void onResult(Object obj) {
                    JSONObject response = (JSONObject) obj;
                    ReportDatabase database = ReportDatabase.getInstance(ReportSdk.application);
                    // The captured event's row id ensures that only this event's row is removed
                    // once the send succeeds; a failed send leaves the row for a later retry.
                    AppLogEvent retried = event;
                    long rowId = retried.rowId;
                    database.deleteEvents("applog_event", Collections.singletonList(Long.valueOf(rowId)));
                    AppLogReporter.handleEventResult(response, retried.type);
                }
            };
            ResultCallback onFail = new ResultCallback() {
                @Override
                public final void onResult(Object obj) {
                    Logger.log("AppLogReporter", "retry fail,", (JSONObject) obj);
                }
            };
            // The body carries only key and value; the type goes to EventSendCallback separately.
            JSONObject body = new JSONObject();
            try {
                body.put("key", key);
                body.put("value", value);
            } catch (JSONException e) {
            }
            // Each stored event gets its own HttpRequest with its own pair of callbacks.
            new HttpRequest(UrlBuilder.build(ReportSdk.application, ReportSdk.getBaseUrl() + "/jevent"), body, new EventSendCallback(onSuccess, body, eventType, onFail)).start();
        }
    }
}
