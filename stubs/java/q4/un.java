// Stand-in for the Google Mobile Ads SDK's native-ad-loaded listener wrapper (not served here).
package q4;

import com.google.android.gms.ads.nativead.NativeAd;

public class un {
    public final NativeAd.OnNativeAdLoadedListener a;

    public un(NativeAd.OnNativeAdLoadedListener listener) {
        a = listener;
    }
}
