/*
 * A Runnable that three home-screen listeners post after a delay to open the search screen. Each
 * constructor keeps only the listener's HomeFragment. run starts the intent and shows the
 * fragment's interstitial. It dismisses the progress dialog last, so the dialog stays up until
 * both calls have been made.
 */
package app.tasks;

import android.content.Intent;

import app.home.CategoryEightAnimationListener;
import app.home.HomeFragment;
import app.home.SearchAnimationListener;
import app.home.SearchCategory2Listener;

/**
 * A search screen launch posted for later, like IntentLaunchTask: start it, show the home
 * fragment's interstitial, then dismiss the progress dialog.
 */
public final class DelayedSearchLaunch implements Runnable {
    public final HomeFragment fragment;
    public final Intent intent;

    public DelayedSearchLaunch(SearchAnimationListener listener, Intent intent) {
        this.fragment = listener.fragment;
        this.intent = intent;
    }

    public DelayedSearchLaunch(CategoryEightAnimationListener listener, Intent intent) {
        this.fragment = listener.owner;
        this.intent = intent;
    }

    public DelayedSearchLaunch(SearchCategory2Listener listener, Intent intent) {
        this.fragment = listener.fragment;
        this.intent = intent;
    }

    @Override
    public void run() {
        fragment.startActivity(intent);
        HomeFragment.showInterstitial(fragment);
        fragment.progressDialog.dismiss();
    }
}
