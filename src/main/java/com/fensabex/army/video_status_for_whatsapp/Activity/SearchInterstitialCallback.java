package com.fensabex.army.video_status_for_whatsapp.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;

/**
 * Callback for SearchActivity's fullscreen ad. Its dismissal loads the next ad with "third_a_interstitial",
 * and the other callbacks do nothing.
 */
public class SearchInterstitialCallback extends FullScreenContentCallback {
    public final SearchActivity owner;

    public SearchInterstitialCallback(SearchActivity lOwner) {
        owner = lOwner;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Load the next interstitial
        owner.loadInterstitialAd(util.AdConfig.getValue(this.owner, "third_a_interstitial"));
    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
