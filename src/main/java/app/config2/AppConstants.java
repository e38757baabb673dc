/*
 * Holds one shared integer constant, DEFAULT_VALUE, set to zero.
 */
package app.config2;

public class AppConstants {
    public static final int DEFAULT_VALUE = 0;
}
