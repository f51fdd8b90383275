/*
 * Counts finished back-button animations on the player screen, and each finish goes back except
 * the seventh, which opens the rate dialog instead.
 */
package app.ui.listeners;

import android.view.animation.Animation;

import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;

public class BackPressCounterListener implements Animation.AnimationListener {
    public final Play_Video_Activity activity;

    public BackPressCounterListener(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Play_Video_Activity a = activity;
        a.backPressCount++;
        // An equality test, not a threshold: for example the seventh finish shows the dialog,
        // while the eighth and later go back again.
        if (a.backPressCount == 7) {
            a.showRateDialog();
        } else {
            a.onBackPressed();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
