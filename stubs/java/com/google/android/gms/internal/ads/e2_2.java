// Stand-in for the Google Mobile Ads SDK's byte-array decoder input source (internal, not served here).
package com.google.android.gms.internal.ads;

public class e2_2 implements f2_2 {
    public final byte[] data;

    public e2_2(byte[] data) {
        this.data = data;
    }
}
