// Stand-in for the Google Mobile Ads SDK's logger (not served here; it only shares AppCompat's
// package): writes to the Android log under the tag "Ads".
package androidx.appcompat.widget;

import android.util.Log;

public final class l_2 {
    public static void f(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void h(String message) {
        Log.i("Ads", message);
    }

    public static void k(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void n(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
