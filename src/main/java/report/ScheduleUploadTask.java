package report;

/**
 * Runnable wrapper so ReportQueue.scheduleUpload can be posted to a handler.
 */
public final class ScheduleUploadTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        ReportQueue.scheduleUpload();
    }
}
