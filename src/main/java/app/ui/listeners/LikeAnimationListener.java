/*
 * Toggles the current video's favourite state when an animation ends. A favourite is removed from
 * videoStore and gets the unlike icon; otherwise the video's id, URLs, counts and title are stored
 * and the like icon is shown.
 */
package app.ui.listeners;

import android.view.animation.Animation;

import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;
import com.fensabex.army.video_status_for_whatsapp.R;

public class LikeAnimationListener implements Animation.AnimationListener {
    public final Play_Video_Activity activity;

    public LikeAnimationListener(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Play_Video_Activity a = activity;
        // Passes videoId as is, whereas the download checks in the share listeners pass videoId +
        // "".
        if (a.videoStore.isFavorite(a.videoId)) {
            a.likeButton.setImageResource(R.drawable.ic_icon_unlike);
            a.videoStore.removeFavorite(a.videoId);
        } else {
            // Stores the values the activity holds at the moment the animation ends.
            a.videoStore.addFavorite(a.videoId, a.videoUrl, a.thumbUrl, a.viewCount, a.downloadCount, a.likedCount, a.videoTitle);
            a.likeButton.setImageResource(R.drawable.ic_icon_like);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
