/*
 * Acts as both the click listener and the animation listener. A tap starts the activity's shared
 * jump animation on the icon, and the end of that animation calls onBackPressed.
 */
package app.ui.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.fensabex.army.video_status_for_whatsapp.Activity.Video_Category_Activity;

/**
 * The top back icon jumps, then acts as the back key.
 */
public class BackIconClickListener implements View.OnClickListener, Animation.AnimationListener {
    public final Video_Category_Activity activity;
    public final ImageView icon;

    public BackIconClickListener(Video_Category_Activity activity, ImageView icon) {
        this.activity = activity;
        this.icon = icon;
    }

    @Override
    public void onClick(View v) {
        icon.startAnimation(activity.jumpAnimation);
        // Setting this as the listener replaces any other listener on the shared jump animation,
        // so the last control tapped decides what runs when it ends.
        activity.jumpAnimation.setAnimationListener(this);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.onBackPressed();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
