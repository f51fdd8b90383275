package com.fensabex.army.video_status_for_whatsapp.Activity;

import android.view.animation.Animation;

import com.fensabex.army.video_status_for_whatsapp.R;

import retrofit2.Response;

import app.dispatch.DelayedCategoryLaunch;
import app.dispatch.HandlerProvider;
import model.ApiResponse;
import tasks.VideoLoadTask;

/**
 * Runs when the video-switch animation ends. It alternates between loading the item at index and
 * launching its URL at once; either way its title and like state are shown.
 */
public class VideoSwitchAnimationListener implements Animation.AnimationListener {

    public final Play_Video_Activity owner;
    public final Response<ApiResponse> response;
    public final int index;

    public VideoSwitchAnimationListener(Play_Video_Activity lOwner, Response<ApiResponse> lResponse, int lIndex) {
        owner = lOwner;
        response = lResponse;
        index = lIndex;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The item's fields are copied into owner and its title, like state and thumbnail shown;
        // an even count (0, 2, 4, …) loads it after 1000 ms, an odd count posts a launch of its
        // videoUrl at once. index must lie within the item list.
        owner.videoId = String.valueOf(this.response.body().getItems().get(index).getId());
        owner.videoUrl = this.response.body().getItems().get(index).getVideoUrl();
        owner.videoCategory = this.response.body().getItems().get(index).getCategory();
        owner.videoTitle = this.response.body().getItems().get(index).getTitle();
        owner.viewCount = this.response.body().getItems().get(index).getViews();
        owner.downloadCount = this.response.body().getItems().get(index).getDownloads();
        owner.thumbUrl = this.response.body().getItems().get(index).getThumbnail();
        Play_Video_Activity.nameText.setText(owner.videoTitle);
        owner.likeButton.setImageResource(owner.videoStore.isFavorite(owner.videoId) ? R.drawable.ic_icon_like : R.drawable.ic_icon_unlike);
        if (owner.clickCount % 2 == 0) {

            HandlerProvider.forDialog(owner.waitDialog).postDelayed(new VideoLoadTask(this), 1000);
        } else owner.videoLayout.post(new DelayedCategoryLaunch(owner, owner.videoUrl));

        // The count is incremented and saved under R.string.click after either branch, so the
        // alternation carries over to screens that read the same key.
        owner.clickCount++;
        util.ClickCounter.putCount(owner, owner.getString(R.string.click), owner.clickCount);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
