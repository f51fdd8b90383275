/*
 * Counts live in the "ClickCounter" preferences file, and an unset key reads as 0. putCount
 * overwrites rather than adds, so the caller must do an increment as a read followed by a write.
 */
package util;

import android.content.Context;

/**
 * The click count every list shares, kept in the app's shared preferences under the key the
 * callers pass (the click string).
 */
public class ClickCounter {

    public static void putCount(Context context, String key, int count) {
        context.getSharedPreferences("ClickCounter", Context.MODE_PRIVATE).edit().putInt(key, count).apply();
    }

    public static int getCount(Context context, String key) {
        return context.getSharedPreferences("ClickCounter", Context.MODE_PRIVATE).getInt(key, 0);
    }
}
