/*
 * Handles a tap on a RandomVideoAdapter row by playing the related-videos screen's jump animation
 * on the tapped view. It then attaches a VideoSwitchAnimationListener that carries the retrofit
 * Response and the row position taken from the click listener.
 */
package app.videolist;

import android.view.View;

import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;
import com.fensabex.army.video_status_for_whatsapp.Activity.VideoSwitchAnimationListener;

import app.ads.callbacks.ResponseActionHandler;

import retrofit2.Response;

public class AnimatedClickListener implements View.OnClickListener {

    public final RandomVideoAdapter.RandomClickListener holder;
    public final int position;

    public AnimatedClickListener(RandomVideoAdapter.RandomViewHolder itemView, RandomVideoAdapter.RandomClickListener holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        RandomVideoAdapter.RandomClickListener randomClickListener = this.holder;
        int i = this.position;
        // The listener passed in must be a ResponseActionHandler whose target is a
        // RelatedVideosCallback and whose payload is a retrofit Response; otherwise these casts throw
        // ClassCastException.
        final Play_Video_Activity.RelatedVideosCallback callback = (Play_Video_Activity.RelatedVideosCallback) ((ResponseActionHandler) randomClickListener).target;
        final Response response = (Response) ((ResponseActionHandler) randomClickListener).payload;
        ((View) view).startAnimation(callback.outer.jumpAnimation);
        callback.outer.jumpAnimation.setAnimationListener(new VideoSwitchAnimationListener(callback.outer, response, i));
    }
}
