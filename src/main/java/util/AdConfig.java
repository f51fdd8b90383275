/*
 * Both methods open the "AdConfig" preferences file on every call. Writes use apply(), so getValue
 * sees a value at once even before it reaches disk. An unset key reads back as "" rather than
 * null.
 */
package util;

import android.content.Context;

/**
 * The ad-unit ids the splash stores under their keys ("app_open", "first_interstitial", ...),
 * kept in the app's shared preferences so every screen reads the same values.
 */
public class AdConfig {

    public static void setValue(Context context, String key, String value) {
        context.getSharedPreferences("AdConfig", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getValue(Context context, String key) {
        return context.getSharedPreferences("AdConfig", Context.MODE_PRIVATE).getString(key, "");
    }
}
