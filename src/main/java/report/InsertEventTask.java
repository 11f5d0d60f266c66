/*
 * Runnable that writes one event row into report_event on the report thread. It falls back to
 * DirectEventSender when the database cannot be opened or the insert throws.
 */
package report;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import org.json.JSONObject;

public final class InsertEventTask implements Runnable {
    public final Map extra;
    public final String key;
    public final long timestamp;

    public InsertEventTask(String key, long timestamp, Map extra) {
        this.key = key;
        this.timestamp = timestamp;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long timestamp = this.timestamp;
        ReportDatabase reportDatabase = ReportDatabase.getInstance(ReportSdk.application);
        String key = this.key;
        Map extra = this.extra;
        // Used to send the event directly when it cannot be stored.
        DirectEventSender fallback = new DirectEventSender(key, extra);
        SQLiteDatabase db = reportDatabase.openWritableDatabase();
        if (db == null) {
            fallback.onResult(0);
            return;
        }
        try {
            db.beginTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put("event_key", key);
            contentValues.put("event_timestamp", Long.valueOf(timestamp));
            // A null extra leaves event_extra_events as SQL NULL, which queryEvents reads back as
            // an event with no ext.
            if (extra != null) {
                contentValues.put("event_extra_events", new JSONObject(extra).toString());
            }
            // insert signals failure by returning -1 rather than throwing; only thrown exceptions
            // reach the fallback below.
            db.insert("report_event", null, contentValues);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            fallback.onResult(0);
        } finally {
            try {
                // endTransaction commits if setTransactionSuccessful was reached and rolls back
                // otherwise; its own errors are ignored.
                db.endTransaction();
            } catch (Exception e) {
            }
        }
    }
}
