// Stand-in for the report SDK's options (report.ReportOptions of com.milavia.report, which no registry serves).
// Only the dialog host type the app names.
package report;

public final class ReportOptions {
    public interface DialogHost {
    }
}
