package com.fensabex.army.video_status_for_whatsapp.Activity;

import android.view.animation.Animation;

import com.fensabex.army.video_status_for_whatsapp.R;

import retrofit2.Response;

import app.dispatch.DelayedCategoryLaunch;
import app.dispatch.HandlerProvider;
import models.ApiResponse;
import tasks.VideoLoadTask;

/**
 * Runs when the video-switch animation ends. It alternates between loading the item at index and
 * launching with the current URL.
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
        // An even count (0, 2, 4, …) copies the item's fields into owner and loads it after 1000
        // ms. An odd count posts a launch with the videoUrl already held, which is the one from
        // before this switch. index must lie within the item list.
        if (owner.clickCount % 2 == 0) {
            owner.videoId = String.valueOf(this.response.body().getItems().get(index).getId());
            owner.videoUrl = this.response.body().getItems().get(index).getVideoUrl();
            owner.videoCategory = this.response.body().getItems().get(index).getCategory();
            owner.videoTitle = this.response.body().getItems().get(index).getTitle();
            owner.viewCount = this.response.body().getItems().get(index).getViews();
            owner.downloadUrl = this.response.body().getItems().get(index).getDownloadUrl();

            HandlerProvider.get(owner.waitDialog).postDelayed(new VideoLoadTask(this), 1000);
        } else owner.videoLayout.post(new DelayedCategoryLaunch(owner, owner.videoUrl));

        // The count is incremented and saved under R.string.click after either branch, so the
        // alternation carries over to screens that read the same key.
        owner.clickCount++;
        utils.ClickCounter.save(owner, owner.getString(R.string.click), owner.clickCount);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
