/*
 * Exposes one eagerly created instance that carries no fields or behavior.
 */
package common;

public final class ConfigHolder {

    public static final ConfigHolder INSTANCE;

    static {
        ConfigHolder configHolder = new ConfigHolder();
        INSTANCE = configHolder;
    }

}
