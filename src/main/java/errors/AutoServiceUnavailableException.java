/*
 * Unchecked exception whose toString always returns just the simple class name, without package or
 * message.
 */
package errors;

public final class AutoServiceUnavailableException extends RuntimeException {
    @Override
    public final String toString() {
        return "AutoServiceUnavailableException";
    }
}
