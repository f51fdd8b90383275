// Stand-in for the Google Mobile Ads SDK's MobileAds (not served here): initialisation completes
// on the main thread with the status of the SDK itself, the only adapter present.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.HashMap;
import java.util.Map;

public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Map<String, AdapterStatus> statuses = new HashMap<>();
            // Fixed "Ready" at 0 ms, context ignored; the SDK reports each adapter's real state.
            statuses.put("MobileAds", new AdapterStatus("Ready", 0));
            listener.onInitializationComplete(new InitializationStatus(statuses));
        });
    }
}
