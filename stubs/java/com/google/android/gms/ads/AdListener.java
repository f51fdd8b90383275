// Stand-in for the Google Mobile Ads SDK's AdListener (not served here): told when a load
// fails.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * The SDK's AdListener also has onAdLoaded and other hooks; this stub has only this one.
     */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
