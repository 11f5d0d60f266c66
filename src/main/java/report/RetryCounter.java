package report;

/**
 * Retry counter holder.
 */
public final class RetryCounter {
    public int retryCount;
}
