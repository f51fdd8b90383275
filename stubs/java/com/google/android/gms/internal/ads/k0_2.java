// Stand-in for the Google Mobile Ads SDK's argument checks (internal, not served here).
package com.google.android.gms.internal.ads;

public final class k0_2 {
    public static void c(boolean valid, String message) {
        if (!valid) {
            throw new IllegalArgumentException(message);
        }
    }
}
