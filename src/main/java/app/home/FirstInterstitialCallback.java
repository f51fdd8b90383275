package app.home;

import util.AdConfig;

/**
 * Ad callback for FavouritesFragment. Its a() starts the next interstitial load and passes the
 * second_a_interstitial config value.
 */
public class FirstInterstitialCallback extends q3.h_2 {
    public final FavouritesFragment.VideoListAdHolder owner;

    public FirstInterstitialCallback(FavouritesFragment.VideoListAdHolder videoListAdHolder) {
        this.owner = videoListAdHolder;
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
        FavouritesFragment favouritesFragment = this.owner.outer;
        favouritesFragment.loadInterstitial(AdConfig.getValue(favouritesFragment.activity, "second_a_interstitial"));
    }
}
