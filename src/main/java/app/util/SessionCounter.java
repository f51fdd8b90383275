/*
 * A static int that is zero when the process starts. Any class may change it.
 */
package app.util;

/**
 * Counts, for this process, whether the player has been entered yet.
 */
public class SessionCounter {
    public static int count;
}
