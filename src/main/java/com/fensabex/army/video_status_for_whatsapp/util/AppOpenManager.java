/*
 * Loading starts in the constructor and finishes asynchronously; the load callback stores the ad
 * in appOpenAd, and show() does nothing until that has happened. The dismissal callback is
 * attached before the ad is shown so that it catches the close. After dismissal the field is
 * cleared, and nothing here loads another ad, so later show() calls do nothing.
 */
package com.fensabex.army.video_status_for_whatsapp.util;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import util.AdConfig;

/**
 * Made by the splash once the ad units are stored: loads the app-open ad of the "app_open" unit.
 * show() puts it up when the splash hands over to the home screen; an ad not loaded by then is
 * skipped.
 */
public class AppOpenManager {
    public final Activity activity;
    public AppOpenAd appOpenAd;

    public AppOpenManager(Activity activity) {
        this.activity = activity;
        // Only success is handled; after a failed load appOpenAd stays null, so show() simply
        // returns.
        AppOpenAd.load(activity, AdConfig.getValue(activity, "app_open"), new AdRequest(new AdRequest.Builder()),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    public void show() {
        if (appOpenAd == null) {
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Shown once: dismissed, it is let go.
                appOpenAd = null;
            }
        });
        appOpenAd.show(activity);
    }
}
