package app.home;

import util.AdConfig;

public class SecondInterstitialCallback2 extends q3.h_2 {

	public final HomeFragment callbackOwner;

	public SecondInterstitialCallback2(HomeFragment owner) {
		this.callbackOwner = owner;
	}

	/**
	 * Passes the second_a_interstitial value to HomeFragment for the next load. The other
	 * callbacks do nothing.
	 */
	@Override
	public void a() {
		// Load the next interstitial.
		callbackOwner.loadInterstitialAd(AdConfig.getValue(callbackOwner.activity, "second_a_interstitial"));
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
