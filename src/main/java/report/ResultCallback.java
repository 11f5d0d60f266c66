/*
 * Single-method callback used for both success and failure results.
 */
package report;

public interface ResultCallback<T> {
    void onResult(T t);
}
