package app.home;

import util.AdConfig;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Starts loading a new home interstitial with the second_a_interstitial id after a shown ad is
 * dismissed. Failing to show, impressions and showing do nothing, so a show that fails starts no
 * new load.
 */
public class SecondInterstitialCallback2 extends FullScreenContentCallback {

	/**
	 * Home fragment whose loadInterstitialAd and activity the dismiss handler uses.
	 */
	public final HomeFragment callbackOwner;

	public SecondInterstitialCallback2(HomeFragment owner) {
		this.callbackOwner = owner;
	}

	@Override
	public void onAdDismissedFullScreenContent() {
		// Load the next interstitial.
		callbackOwner.loadInterstitialAd(AdConfig.getValue(callbackOwner.activity, "second_a_interstitial"));
	}

	@Override
	public void onAdFailedToShowFullScreenContent(AdError adError) {
	}

	@Override
	public void onAdImpression() {
	}

	@Override
	public void onAdShowedFullScreenContent() {
	}
}
