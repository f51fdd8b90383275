package app.videolist;

import androidx.annotation.NonNull;

import util.AdConfig;

/**
 * Failure fallback for StatusListAdapter ad rows, the same as ThirdNativeAdListener.
 */
public class NativeAdListener extends q3.a_2 {

    public final StatusListAdapter.AdViewHolder adHolder;
    public final String networkKey;

    public NativeAdListener(StatusListAdapter.AdViewHolder adHolder, String networkKey) {
        this.adHolder = adHolder;
        this.networkKey = networkKey;
    }

    @Override
    public void c(@NonNull com.google.android.gms.ads.e_2 error) {

        // on failure, retry with the fallback native unit when this was the configured one
        if (this.networkKey.matches(AdConfig.getValue(this.adHolder.outer().activity,"third_a_native"))) {
            StatusListAdapter.AdViewHolder.loadNativeAd(this.adHolder, AdConfig.getValue(this.adHolder.outer().activity,"third_native"));
        }
    }
}
