// Stand-in for the Google Mobile Ads SDK's cached decoder source settings (internal, not served here).
package com.google.android.gms.internal.ads;

public class of {
    public static int K;
}
