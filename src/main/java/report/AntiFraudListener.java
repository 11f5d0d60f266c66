/*
 * Empty marker interface; IbuConfigLoader only checks whether the configured instance is non-null.
 */
package report;

public interface AntiFraudListener {
}
