package app.home;

import util.AdConfig;

/**
 * Ad callback for DownloadFragment. Its a() starts the next interstitial load with the
 * second_a_interstitial config value.
 */
public class SecondInterstitialCallback extends q3.h_2 {
    public final DownloadFragment.DownloadAdHolder outer;

    public SecondInterstitialCallback(DownloadFragment.DownloadAdHolder downloadAdHolder) {
        this.outer = downloadAdHolder;
    }

    @Override
    public void b(com.google.android.gms.ads.a_2 aVar) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    @Override
    public void a() {
        DownloadFragment downloadFragment = this.outer.outer;
        downloadFragment.loadInterstitial(AdConfig.getValue(downloadFragment.activity, "second_a_interstitial"));
    }
}
