/*
 * Runs a scheduled report attempt now when AbstractReporter.enabled is set. Otherwise it stores a
 * ReportTask with the same retry count in the owner's pendingTask, replacing any earlier one, for
 * the network-ready listener to run.
 */
package report;

public final class DelayedReportTask implements Runnable {
    public final AbstractReporter owner;
    public final int retryCount;

    @Override // java.lang.Runnable
    public final void run() {
        if (AbstractReporter.enabled) {
            this.owner.report(this.retryCount);
            return;
        }
        AbstractReporter abstractReporter = this.owner;
        abstractReporter.pendingTask = new ReportTask(abstractReporter, this.retryCount);
    }

    public DelayedReportTask(AbstractReporter owner, int retryCount) {
        this.owner = owner;
        this.retryCount = retryCount;
    }
}
