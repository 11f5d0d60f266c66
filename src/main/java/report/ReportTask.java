/*
 * Runs AbstractReporter.report with the stored retry count; DelayedReportTask parks one as
 * pendingTask while reporting is disabled.
 */
package report;

public final class ReportTask implements Runnable {
    public final AbstractReporter owner;
    public final int retryCount;

    public ReportTask(AbstractReporter owner, int retryCount) {
        this.owner = owner;
        this.retryCount = retryCount;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.report(this.retryCount);
    }
}
