/*
 * Immutable record of one report_event row, built by ReportDatabase.queryEvents and read by
 * UploadTask.
 */
package report;

import java.util.HashMap;
import java.util.Map;

public final class ReportEvent {
    public final String key;
    public final long rowId;
    public final long timestamp;

    /**
     * Null when the row had no extra JSON.
     */
    public final Map<String, Object> extra;

    public ReportEvent(long rowId, String key, long timestamp, HashMap extra) {
        this.rowId = rowId;
        this.key = key;
        this.timestamp = timestamp;
        this.extra = extra;
    }
}
