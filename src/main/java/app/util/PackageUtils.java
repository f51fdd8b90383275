/*
 * One mutable static string shared across the whole process.
 */
package app.util;

/** The kind of list ("7" the music row, "2" a category) the last video was opened from. */
public class PackageUtils {

    public static String type;
}
