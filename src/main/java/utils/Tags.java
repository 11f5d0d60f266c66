/*
 * Shared log tag equal to this class's simple name, plus one instance.
 */
package utils;

public final class Tags {
    public static final String TAG = Tags.class.getSimpleName();
    public static final Tags INSTANCE = new Tags();
}
