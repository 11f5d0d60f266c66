/*
 * Owns the single xh_report background thread and the upload scheduling state. enqueue and
 * scheduleUpload post work to this thread. The uploading flag is set by UploadTask and cleared by
 * UploadResponseListener, so two uploads do not overlap.
 */
package report;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.Map;

public final class ReportQueue {
    /**
     * Created lazily by the first call to enqueue or scheduleUpload.
     */
    public static Handler handler = null;
    public static final ScheduleUploadTask retryTask = new ScheduleUploadTask();
    public static final UploadTask uploadTask = new UploadTask();
    public static boolean uploading = false;

    // Stores the event on the report thread and, once started, schedules an upload.
    public static void enqueue(String key, long timestamp, Map<String, Object> extra) {
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread("xh_report");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        handler.post(new InsertEventTask(key, timestamp, extra));
        if (ReportSdk.started) {
            Handler reportHandler = handler;
            UploadTask task = uploadTask;
            // Removing the pending upload before reposting it merges bursts: ten events within one
            // second produce one upload, one second after the last event.
            reportHandler.removeCallbacks(task);
            handler.postDelayed(task, 1000L);
        }
    }

    public static void scheduleUpload() {
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread("xh_report");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        // Unlike enqueue, this posts the upload with no delay.
        if (ReportSdk.started) {
            Handler reportHandler = handler;
            UploadTask task = uploadTask;
            reportHandler.removeCallbacks(task);
            handler.post(task);
        }
    }
}
