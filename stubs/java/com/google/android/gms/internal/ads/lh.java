// Stand-in for the Google Mobile Ads SDK's JavaScript bridge (internal, not served here): the ad view it sends messages through.
package com.google.android.gms.internal.ads;

public class lh {
    public xf b;
}
