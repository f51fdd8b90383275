/*
 * A Runnable that the launchers post to a Handler, so the screen change happens after a delay. The
 * chosen constructor fixes kind, and run switches on it. Kind 0 sets the static player view's path
 * to the URL and starts it. Kinds 1 to 4 start the stored Intent from a search activity, home
 * fragment or favourites fragment, show an interstitial and then dismiss that screen's progress
 * dialog. Target and argument are stored as Object and cast back in run, so each kind must always
 * be stored with the matching type.
 */
package app.dispatch;

import android.content.Intent;

import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;
import com.fensabex.army.video_status_for_whatsapp.Activity.SearchActivity;

import app.home.CategoryFourAnimationListener;
import app.home.CategorySixAnimationListener;
import app.home.FavouritesFragment;
import app.home.HomeFragment;
import app.home.ListResponseCallback;
import app.home.SearchCategory1Listener;
import app.home.VideoItemAnimationListener;
import app.ui.listeners.SearchResponseCallback;

/**
 * A launch posted for later, like IntentLaunchTask: start the screen, show the interstitial, then
 * dismiss the progress dialog. Kind 0 instead starts playing the given URL in the player.
 */
public final class DelayedCategoryLaunch implements Runnable {
    /**
     * 0 player, 1 search callback, 2 home list callback, 3 favourites listener, 4 home fragment
     * stored directly.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DelayedCategoryLaunch(Play_Video_Activity target, String argument) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
    }

    public DelayedCategoryLaunch(SearchResponseCallback target, Intent argument) {
        this.kind = 1;
        this.target = target;
        this.argument = argument;
    }

    public DelayedCategoryLaunch(ListResponseCallback target, Intent argument) {
        this.kind = 2;
        this.target = target;
        this.argument = argument;
    }

    public DelayedCategoryLaunch(VideoItemAnimationListener target, Intent argument) {
        this.kind = 3;
        this.target = target;
        this.argument = argument;
    }

    public DelayedCategoryLaunch(CategorySixAnimationListener target, Intent argument) {
        this.kind = 4;
        // The kind 4 constructors keep the listener's fragment rather than the listener, because
        // run casts target straight to HomeFragment.
        this.target = target.owner;
        this.argument = argument;
    }

    public DelayedCategoryLaunch(SearchCategory1Listener target, Intent argument) {
        this.kind = 4;
        this.target = target.fragment;
        this.argument = argument;
    }

    public DelayedCategoryLaunch(CategoryFourAnimationListener target, Intent argument) {
        this.kind = 4;
        this.target = target.owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                Play_Video_Activity.videoView.setVideoPath((String) argument);
                Play_Video_Activity.videoView.start();
                return;
            }
            case 1: {
                SearchActivity activity = ((SearchResponseCallback) target).activity;
                activity.startActivity((Intent) argument);
                SearchActivity.showInterstitialAd(activity);
                // The dialog is dismissed last, so it stays up until the launch and the ad call
                // have both been made.
                activity.progressDialog.dismiss();
                return;
            }
            case 2: {
                HomeFragment fragment = ((ListResponseCallback) target).fragment;
                fragment.startActivity((Intent) argument);
                HomeFragment.showInterstitial(fragment);
                fragment.progressDialog.dismiss();
                return;
            }
            case 3: {
                FavouritesFragment fragment = ((VideoItemAnimationListener) target).owner;
                fragment.startActivity((Intent) argument);
                // The favourites ad may not have loaded yet. If it is missing, the launch still
                // happens and the dialog still closes.
                if (fragment.secondInterstitialAd != null) {
                    fragment.secondInterstitialAd.show(fragment.activity);
                }
                fragment.progressDialog.dismiss();
                return;
            }
            default: {
                HomeFragment fragment = (HomeFragment) target;
                fragment.startActivity((Intent) argument);
                HomeFragment.showInterstitial(fragment);
                fragment.progressDialog.dismiss();
                return;
            }
        }
    }
}
