/*
 * run() reaches the activity through listener.owner and works in a fixed order:
 * DelayedCategoryLaunch runs inline with owner.videoUrl, the interstitial is shown only when it is
 * non-null, and the wait dialog is dismissed last, whether or not an ad was shown.
 */
package tasks;

import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;
import com.fensabex.army.video_status_for_whatsapp.Activity.VideoSwitchAnimationListener;

import app.dispatch.DelayedCategoryLaunch;

/**
 * Posted by VideoSwitchAnimationListener once the tapped related video's fields are copied into
 * the player and shown: plays it, shows the interstitial when one is loaded, and dismisses the
 * wait dialog.
 */
public class VideoLoadTask implements Runnable {
    public final VideoSwitchAnimationListener listener;

    public VideoLoadTask(VideoSwitchAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Play_Video_Activity owner = listener.owner;
        new DelayedCategoryLaunch(owner, owner.videoUrl).run();
        if (owner.interstitialAd != null) {
            owner.interstitialAd.show(owner);
        }
        owner.waitDialog.dismiss();
    }
}
