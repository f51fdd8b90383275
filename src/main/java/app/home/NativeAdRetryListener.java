/*
 * Retry listener for the native ad loaded inline in HomeFragment.onCreateView. When the
 * "second_native" unit fails, it asks the fragment to load "second_a_native" through loadNativeAd;
 * failures of any other unit are ignored.
 */
package app.home;

import util.AdConfig;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeAdRetryListener extends AdListener {
    public final HomeFragment fragment;
    public final String adUnitId;

    public NativeAdRetryListener(HomeFragment fragment, String adUnitId) {
        this.fragment = fragment;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        if (adUnitId.matches(AdConfig.getValue(fragment.activity, "second_native"))) {
            fragment.loadNativeAd(AdConfig.getValue(fragment.activity, "second_a_native"));
        }
    }
}
