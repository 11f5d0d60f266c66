/*
 * Empty final class with no fields or methods; it carries no state or behavior.
 */
package stub;

public final class Placeholder {
}
