/*
 * Starts loading a new trending interstitial with the third_a_interstitial id after a shown ad is
 * dismissed. TrendingFragment.loadInterstitial retries once with third_interstitial if that load
 * fails. Show failures, impressions and showings are ignored.
 */
package app.home;

import util.AdConfig;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class ThirdInterstitialCallback extends FullScreenContentCallback {

	/**
	 * Trending fragment whose loadInterstitial and activity the dismiss handler uses.
	 */
	public final TrendingFragment callbackOwner;

	public ThirdInterstitialCallback(TrendingFragment owner) {
		this.callbackOwner = owner;
	}

	@Override
	public void onAdDismissedFullScreenContent() {
		// Load the next interstitial.
		callbackOwner.loadInterstitial(AdConfig.getValue(callbackOwner.activity, "third_a_interstitial"));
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
