package com.fensabex.army.video_status_for_whatsapp.Activity;

import android.app.Application;
import android.util.Log;

import java.util.Map;

import q3.j_2;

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
        j_2.a(
                this,
                initializationStatus -> {
                    Map<String, v3.a_2> statusMap = initializationStatus.f();
                    for (String adapterClass : statusMap.keySet()) {
                        v3.a_2 status = statusMap.get(adapterClass);
                        // %d requires status.b() to return an integral type; otherwise
                        // String.format throws.
                        Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.a(), status.b()));
                    }
                });
    }

}
