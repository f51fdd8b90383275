// Stand-in for Google Play services' Preconditions (not served here): checkNotNull.
package com.google.android.gms.common.internal;

public final class g_2 {
    public static <T> T i(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
