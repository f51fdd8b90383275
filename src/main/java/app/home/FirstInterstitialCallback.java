/*
 * Calls loadInterstitial on the FavouritesFragment held by VideoListAdHolder when the user closes
 * an ad, which keeps the fragment's ad cycle running. The failure, impression and show callbacks
 * do nothing.
 */
package app.home;

import util.AdConfig;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Ad callback for FavouritesFragment. Its dismissal starts the next interstitial load and passes the
 * second_a_interstitial config value.
 */
public class FirstInterstitialCallback extends FullScreenContentCallback {
    public final FavouritesFragment.VideoListAdHolder owner;

    public FirstInterstitialCallback(FavouritesFragment.VideoListAdHolder videoListAdHolder) {
        this.owner = videoListAdHolder;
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

    @Override
    public void onAdDismissedFullScreenContent() {
        FavouritesFragment favouritesFragment = this.owner.outer;
        // A shown interstitial cannot be shown again, so a fresh one is requested as soon as this
        // one closes.
        favouritesFragment.loadInterstitial(AdConfig.getValue(favouritesFragment.activity, "second_a_interstitial"));
    }
}
