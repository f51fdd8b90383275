package app.videolist;

import util.AdConfig;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad listener for MultiViewAdapter ad rows; only the failure callback is overridden.
 */
public class ThirdNativeAdListener extends AdListener {
    public final MultiViewAdapter.AdViewHolder adHolder;
    public final String networkKey;

    public ThirdNativeAdListener(MultiViewAdapter.AdViewHolder adHolder, String networkKey) {
        this.adHolder = adHolder;
        this.networkKey = networkKey;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {

        // on failure, retry with the fallback native unit when this was the configured one
        if (this.networkKey.matches(AdConfig.getValue(this.adHolder.outer().activity,"third_a_native"))) {
            MultiViewAdapter.AdViewHolder.loadNativeAd(this.adHolder, AdConfig.getValue(this.adHolder.outer().activity,"third_native"));
        }
    }
}
