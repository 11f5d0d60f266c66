package report;

/**
 * Calls into outside SDKs are made only once the report SDK has started.
 */
public final class CallGuard {
    public static boolean canCall(String call) {
        return ReportSdk.started;
    }
}
