package com.fensabex.army.video_status_for_whatsapp.Activity;

import q3.h_2;

/**
 * Callback for Home_Activity's fullscreen ad. a() loads the next ad with "first_a_interstitial",
 * and the other callbacks do nothing.
 */
public class HomeInterstitialCallback extends h_2 {
    public final Home_Activity owner;

    public HomeInterstitialCallback(Home_Activity lOwner) {
        owner = lOwner;
    }

    @Override
    public void b(com.google.android.gms.ads.a_2 adError) {

    }

    @Override
    public void a() {
        // Load the next interstitial
        owner.loadInterstitialAd(util.AdConfig.getValue(this.owner, "first_a_interstitial"));
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }
}
