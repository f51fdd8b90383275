// Stand-in for the Google Mobile Ads SDK's AppOpenAd (not served here): a load succeeds on the
// main thread with an ad whose show reports that it was shown and then dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private q3.h_2 callback;

    /** Receives the outcome of a load. */
    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(com.google.android.gms.ads.e_2 error) {
        }
    }

    public static void load(Context context, String adUnitId, q3.d_2 request, int orientation, AppOpenAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new AppOpenAd()));
    }

    public void setFullScreenContentCallback(q3.h_2 fullScreenCallback) {
        callback = fullScreenCallback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.d();
                callback.c();
                callback.a();
            }
        });
    }
}
