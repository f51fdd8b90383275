/*
 * Runs the search screen's back action when an animation finishes, so a button's animation plays
 * fully before the screen is left; the start and repeat callbacks do nothing.
 */
package app.ui.listeners;

import android.view.animation.Animation;

import com.fensabex.army.video_status_for_whatsapp.Activity.SearchActivity;

public class BackAnimationListener implements Animation.AnimationListener {
    public final SearchActivity activity;

    public BackAnimationListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Fires once per finished animation, not on repeats.
        activity.onBackPressed();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
