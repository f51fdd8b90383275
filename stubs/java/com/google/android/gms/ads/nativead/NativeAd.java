// Stand-in for the Google Mobile Ads SDK's NativeAd (not served here): its assets, each
// null when absent, and the listener a loaded native ad is handed to.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract String getAdvertiser();
    public abstract String getBody();
    public abstract String getCallToAction();
    public abstract MediaContent getMediaContent();
    public abstract String getPrice();
    public abstract Double getStarRating();
    public abstract String getStore();
}
