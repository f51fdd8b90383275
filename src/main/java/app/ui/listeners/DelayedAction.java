/*
 * A Runnable that the player posts to run its share step after a delay. The code is passed
 * unchanged to shareVideo.
 */
package app.ui.listeners;

import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;

/**
 * Posted by Play_Video_Activity.postDelayedAction: shares (or first downloads) with the given code,
 * shows the interstitial when one is loaded, and dismisses the wait dialog.
 */
public class DelayedAction implements Runnable {
    public final Play_Video_Activity activity;
    public final int code;

    public DelayedAction(Play_Video_Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        activity.shareVideo(code);
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
        // The dialog is dismissed last, so the wait dialog covers both the share and the ad call.
        activity.waitDialog.dismiss();
    }
}
