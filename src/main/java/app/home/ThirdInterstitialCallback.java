package app.home;

import util.AdConfig;

public class ThirdInterstitialCallback extends q3.h_2 {

	public final TrendingFragment callbackOwner;

	public ThirdInterstitialCallback(TrendingFragment owner) {
		this.callbackOwner = owner;
	}

	/**
	 * Passes the third_a_interstitial value, so the next load again gets one retry on failure.
	 */
	@Override
	public void a() {
		// Load the next interstitial.
		callbackOwner.loadInterstitial(AdConfig.getValue(callbackOwner.activity, "third_a_interstitial"));
	}

	@Override
	public void b(com.google.android.gms.ads.a_2 adError) {
	}

	@Override
	public void c() {
	}

	@Override
	public void d() {
	}
}
