/*
 * A Runnable posted after a delay by the home rows and by a favourites tap. The constructor fixes
 * kind, which decides the fragment type that run casts target to. Kind 0 starts the intent from
 * HomeFragment and shows its interstitial. Kind 1 starts it from FavouritesFragment and shows the
 * second interstitial if one has loaded. Both dismiss the fragment's progress dialog last.
 */
package app.dispatch;

import android.content.Intent;

import app.home.CategorySevenAnimationListener;
import app.home.FavouritesFragment;
import app.home.GalleryResponseCallback;
import app.home.HomeFragment;
import app.home.SectionCResponseCallback;
import app.home.VideoItemTapListener;

/**
 * A launch posted for later, like IntentLaunchTask: start the screen, show the interstitial, then
 * dismiss the progress dialog. Kind 1 launches from the favourites page, kind 0 from the home rows.
 */
public final class VideoLaunchTaskTwo implements Runnable {
    public final int kind;
    public final Object target;
    public final Intent intent;

    public VideoLaunchTaskTwo(CategorySevenAnimationListener listener, Intent intent) {
        this.kind = 0;
        // The three kind 0 constructors keep only the fragment of the listener or callback, since
        // run needs nothing else from them.
        this.target = listener.fragment;
        this.intent = intent;
    }

    public VideoLaunchTaskTwo(GalleryResponseCallback callback, Intent intent) {
        this.kind = 0;
        this.target = callback.fragment;
        this.intent = intent;
    }

    public VideoLaunchTaskTwo(SectionCResponseCallback callback, Intent intent) {
        this.kind = 0;
        this.target = callback.home;
        this.intent = intent;
    }

    public VideoLaunchTaskTwo(VideoItemTapListener listener, Intent intent) {
        this.kind = 1;
        this.target = listener.owner;
        this.intent = intent;
    }

    @Override
    public void run() {
        if (kind == 1) {
            FavouritesFragment fragment = (FavouritesFragment) target;
            fragment.startActivity(intent);
            if (fragment.secondInterstitialAd != null) {
                fragment.secondInterstitialAd.show(fragment.activity);
            }
            fragment.progressDialog.dismiss();
            return;
        }
        // Any kind other than 1 falls through to this point, so target must be a HomeFragment.
        HomeFragment fragment = (HomeFragment) target;
        fragment.startActivity(intent);
        HomeFragment.showInterstitial(fragment);
        fragment.progressDialog.dismiss();
    }
}
