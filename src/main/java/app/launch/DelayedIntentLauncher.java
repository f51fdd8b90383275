/*
 * A Runnable that a list callback or the downloads page posts to a Handler, so the player screen
 * opens behind a wait dialog. Each constructor fixes kind and keeps only the fragment, which run
 * casts back by kind: 0 home, 1 trending, 2 downloads. Every branch starts the intent, then shows
 * the page's interstitial, then dismisses the progress dialog.
 */
package app.launch;

import android.content.Intent;

import app.home.CategoryResponseCallback;
import app.home.DownloadFragment;
import app.home.HomeFragment;
import app.home.MusicResponseCallback;
import app.home.TrendingFragment;

/**
 * A player launch posted for later, like IntentLaunchTask: start it, show the page's interstitial,
 * then dismiss the progress dialog. Kind 0 is a home row, 1 trending, 2 downloads.
 */
public final class DelayedIntentLauncher implements Runnable {
    public final int kind;
    public final Object target;
    public final Intent intent;

    /**
     * Both home callbacks produce kind 0 and keep only their fragment.
     */
    public DelayedIntentLauncher(MusicResponseCallback callback, Intent intent) {
        this.kind = 0;
        this.target = callback.fragment;
        this.intent = intent;
    }

    public DelayedIntentLauncher(CategoryResponseCallback callback, Intent intent) {
        this.kind = 0;
        this.target = callback.fragment;
        this.intent = intent;
    }

    public DelayedIntentLauncher(TrendingFragment.ResponseCallback callback, Intent intent) {
        this.kind = 1;
        this.target = callback.fragment;
        this.intent = intent;
    }

    public DelayedIntentLauncher(DownloadFragment fragment, Intent intent) {
        this.kind = 2;
        this.target = fragment;
        this.intent = intent;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                HomeFragment fragment = (HomeFragment) target;
                fragment.startActivity(intent);
                HomeFragment.showInterstitial(fragment);
                fragment.progressDialog.dismiss();
                return;
            }
            case 1: {
                TrendingFragment fragment = (TrendingFragment) target;
                fragment.startActivity(intent);
                // A null ad is skipped. The launch has already happened and the dialog is still
                // dismissed.
                if (fragment.interstitialAd != null) {
                    fragment.interstitialAd.show(fragment.activity);
                }
                fragment.progressDialog.dismiss();
                return;
            }
            // Any kind other than 0 or 1 lands here, so target must be a DownloadFragment.
            default: {
                DownloadFragment fragment = (DownloadFragment) target;
                fragment.startActivity(intent);
                if (fragment.interstitialAd != null) {
                    fragment.interstitialAd.show(fragment.activity);
                }
                fragment.progressDialog.dismiss();
                return;
            }
        }
    }
}
