package com.fensabex.army.video_status_for_whatsapp.Activity;

import android.app.Application;
import android.util.Log;

import java.util.Map;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;

/**
 * Application class; starts the ad SDK and logs the status of each adapter.
 */
public class MyApplication extends Application {
    // The application context, for ApiClient, which callers reach with no context at hand.
    public static Application context;

    @Override
    public void onCreate() {
        // Runs once per process, before any activity is created.
        super.onCreate();
        context = this;

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(
                this,
                initializationStatus -> {
                    Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                    for (String adapterClass : statusMap.keySet()) {
                        AdapterStatus status = statusMap.get(adapterClass);
                        // %d requires status.getLatency() to return an integral type; otherwise
                        // String.format throws.
                        Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency()));
                    }
                });
    }

}
