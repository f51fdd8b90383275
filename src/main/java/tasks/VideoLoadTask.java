package tasks;

import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;
import com.fensabex.army.video_status_for_whatsapp.Activity.VideoSwitchAnimationListener;
import com.fensabex.army.video_status_for_whatsapp.R;

import app.dispatch.DelayedCategoryLaunch;

/**
 * Posted by VideoSwitchAnimationListener once the tapped related video's fields are copied into
 * the player: shows its title and like state, plays it, shows the interstitial when one is loaded,
 * and dismisses the wait dialog.
 */
public class VideoLoadTask implements Runnable {
    public final VideoSwitchAnimationListener listener;

    public VideoLoadTask(VideoSwitchAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Play_Video_Activity owner = listener.owner;
        owner.thumbUrl = listener.response.body().getItems().get(listener.index).getThumbnail();
        Play_Video_Activity.nameText.setText(owner.videoTitle);
        owner.likeButton.setImageResource(owner.videoStore.isFavorite(owner.videoId) ? R.drawable.ic_icon_like : R.drawable.ic_icon_unlike);
        new DelayedCategoryLaunch(owner, owner.videoUrl).run();
        if (owner.interstitialAd != null) {
            owner.interstitialAd.d(owner);
        }
        owner.waitDialog.dismiss();
    }
}
