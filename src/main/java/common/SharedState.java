/*
 * Provides one eagerly created shared instance with no fields, made on first use of the class.
 */
package common;

public final class SharedState {
    public static final SharedState INSTANCE = new SharedState();
}
