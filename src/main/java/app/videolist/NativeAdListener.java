/*
 * Reloads a StatusListAdapter native ad slot with the third_native unit when its load fails and
 * the failed key was the third_a_native unit.
 */
package app.videolist;

import androidx.annotation.NonNull;

import util.AdConfig;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeAdListener extends AdListener {

    public final StatusListAdapter.AdViewHolder adHolder;
    public final String networkKey;

    public NativeAdListener(StatusListAdapter.AdViewHolder adHolder, String networkKey) {
        this.adHolder = adHolder;
        this.networkKey = networkKey;
    }

    /**
     * String.matches reads the configured third_a_native value as a regular expression that must
     * match the whole key. A failure with any other key ends here.
     */
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {

        // on failure, retry with the fallback native unit when this was the configured one
        if (this.networkKey.matches(AdConfig.getValue(this.adHolder.outer().activity,"third_a_native"))) {
            StatusListAdapter.AdViewHolder.loadNativeAd(this.adHolder, AdConfig.getValue(this.adHolder.outer().activity,"third_native"));
        }
    }
}
