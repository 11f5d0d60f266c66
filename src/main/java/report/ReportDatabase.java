/*
 * Process-wide SQLite helper for three event tables: report_event holds events waiting for upload,
 * applog_event holds AppLog events waiting for retry, and behavior_event is also created. Callers
 * get the single instance through getInstance and a connection through openWritableDatabase, which
 * caches one shared SQLiteDatabase in the database field. queryEvents expects the report_event
 * columns, while deleteEvents needs only _id. UploadTask reads a batch by row id, and
 * UploadResponseListener later deletes exactly those ids.
 */
package report;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class ReportDatabase extends SQLiteOpenHelper {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    public static volatile ReportDatabase instance;
    public final AtomicInteger openCount = new AtomicInteger(0);
    public SQLiteDatabase database;

    public ReportDatabase(Context context) {
        super(context, "fun_report_sdk_v4.db", null, 1);
    }

    /**
     * Keeps the first caller's context; contexts passed in later calls are ignored.
     */
    public static ReportDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (ReportDatabase.class) {
                if (instance == null) {
                    instance = new ReportDatabase(context);
                }
            }
        }
        return instance;
    }

    @Nullable
    public final SQLiteDatabase openWritableDatabase() {
        try {
            // getWritableDatabase is called on the first open or whenever the cached handle is
            // null; otherwise the cached handle is reused. openCount is only ever incremented
            // here.
            if (this.openCount.incrementAndGet() == 1 || this.database == null) {
                this.database = getWritableDatabase();
            }
        } catch (Exception e) {
            // On failure the cached handle is cleared, so the caller receives null and the next
            // call tries again.
            this.database = null;
            e.printStackTrace();
        }
        return this.database;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE report_event (_id INTEGER PRIMARY KEY AUTOINCREMENT ,event_key TEXT NOT NULL ,event_extra_events TEXT ,event_timestamp LONG)");
        db.execSQL("CREATE TABLE behavior_event (_id INTEGER PRIMARY KEY AUTOINCREMENT ,event_key TEXT NOT NULL ,event_extra_events TEXT ,event_timestamp LONG)");
        // applog_event stores the whole event as JSON in event_extra_events and has no key or
        // timestamp columns.
        db.execSQL("CREATE TABLE applog_event (_id INTEGER PRIMARY KEY AUTOINCREMENT ,event_extra_events TEXT )");
    }

    /**
     * Deletes rows one id at a time inside a single transaction, so an exception rolls back every
     * delete in the batch. An empty list commits nothing.
     */
    public final void deleteEvents(String table, List<Long> ids) {
        SQLiteDatabase db = openWritableDatabase();
        if (db == null) {
            return;
        }
        try {
            db.beginTransaction();
            for (Long id : ids) {
                db.delete(table, "_id = ?", new String[]{String.valueOf(id)});
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                db.endTransaction();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Reads up to limit rows into ReportEvent objects; limit is a string such as "20". No ORDER BY
     * is passed, so SQLite decides the row order.
     */
    public final ArrayList queryEvents(String table, String limit) {
        ArrayList events = new ArrayList();
        SQLiteDatabase db = openWritableDatabase();
        if (db == null) {
            return events;
        }
        try {
            Cursor cursor = db.query(table, null, null, null, null, null, null, limit);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            long id = cursor.getLong(cursor.getColumnIndex("_id"));
                            String key = cursor.getString(cursor.getColumnIndex("event_key"));
                            long timestamp = cursor.getLong(cursor.getColumnIndex("event_timestamp"));
                            String extra = cursor.getString(cursor.getColumnIndex("event_extra_events"));
                            // An empty or null extra gives a null map; otherwise the JSON is
                            // converted by DeviceInfo.toMap. A row with malformed JSON throws, the
                            // outer catch swallows the error, and only the rows read before it are
                            // returned.
                            events.add(TextUtils.isEmpty(extra) ? new ReportEvent(id, key, timestamp, null) : new ReportEvent(id, key, timestamp, DeviceInfo.toMap(new JSONObject(extra))));
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable e) {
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
        return events;
    }
}
