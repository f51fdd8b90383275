// Stand-in for the Google Mobile Ads SDK's byte-array media data source (internal, not served here).
package com.google.android.gms.internal.ads;

public class z_2 implements d0_2 {
    public final byte[] data;

    public z_2(byte[] data) {
        this.data = data;
    }
}
