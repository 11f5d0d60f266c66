/*
 * Holds a single shared integer constant equal to zero.
 */
package utils;

public final class Defaults {
    public static final int ZERO = 0;

}
