// Stand-in for the Google Mobile Ads SDK's cached data source settings (internal, not served here).
package com.google.android.gms.internal.ads;

public class vf {
    public static int L;
}
