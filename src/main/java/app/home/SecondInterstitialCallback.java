/*
 * Calls loadInterstitial on the DownloadFragment reached through DownloadAdHolder after the user
 * closes an ad, so another ad is requested. The other overridden callbacks do nothing.
 */
package app.home;

import util.AdConfig;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Ad callback for DownloadFragment. Its dismissal starts the next interstitial load with the
 * second_a_interstitial config value.
 */
public class SecondInterstitialCallback extends FullScreenContentCallback {
    public final DownloadFragment.DownloadAdHolder outer;

    public SecondInterstitialCallback(DownloadFragment.DownloadAdHolder downloadAdHolder) {
        this.outer = downloadAdHolder;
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
        DownloadFragment downloadFragment = this.outer.outer;
        // A shown interstitial cannot be shown again, so the fragment asks for a new one as soon
        // as this one closes.
        downloadFragment.loadInterstitial(AdConfig.getValue(downloadFragment.activity, "second_a_interstitial"));
    }
}
