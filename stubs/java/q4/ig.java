// Stand-in for the Google Mobile Ads SDK's ad loader builder factory (not served here): d() makes
// the builder for the ad unit.
package q4;

import android.content.Context;

public class ig {
    public final String adUnitId;

    public ig(xc0 client, Context context, String adUnitId, com.google.android.gms.internal.ads.ya adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean unused) {
        return new com.google.android.gms.internal.ads.r5_2(adUnitId);
    }
}
