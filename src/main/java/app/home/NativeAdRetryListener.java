package app.home;

import util.AdConfig;

/**
 * Failure listener for the second native slot. A failed "second_native" retries with
 * "second_a_native", loaded into the first slot.
 */
public class NativeAdRetryListener extends q3.a_2 {
    public final HomeFragment fragment;
    public final String adUnitId;

    public NativeAdRetryListener(HomeFragment fragment, String adUnitId) {
        this.fragment = fragment;
        this.adUnitId = adUnitId;
    }

    @Override
    public void c(com.google.android.gms.ads.e_2 adError) {
        if (adUnitId.matches(AdConfig.getValue(fragment.activity, "second_native"))) {
            fragment.loadNativeAd(AdConfig.getValue(fragment.activity, "second_a_native"));
        }
    }
}
