package com.fensabex.army.video_status_for_whatsapp.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;

/**
 * Callback for Home_Activity's fullscreen ad. Its dismissal loads the next ad with "first_a_interstitial",
 * and the other callbacks do nothing.
 */
public class HomeInterstitialCallback extends FullScreenContentCallback {
    public final Home_Activity owner;

    public HomeInterstitialCallback(Home_Activity lOwner) {
        owner = lOwner;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Load the next interstitial
        owner.loadInterstitialAd(util.AdConfig.getValue(this.owner, "first_a_interstitial"));
    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
