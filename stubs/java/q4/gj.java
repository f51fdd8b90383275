// Stand-in for the Google Mobile Ads SDK's native ad options parcel (not served here).
package q4;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public class gj {
    public final NativeAdOptions a;

    public gj(NativeAdOptions options) {
        a = options;
    }
}
