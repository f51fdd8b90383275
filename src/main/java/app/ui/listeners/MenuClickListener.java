/*
 * One click listener for two screens. The one-argument constructor sets kind to -1 for the
 * category screen. The two-argument constructor keeps the player and a button kind. Kind -1 opens
 * a market URI for this package. Any other kind starts the jump animation on the clicked view and
 * sets a listener that runs the chosen action when the jump ends.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;
import com.fensabex.army.video_status_for_whatsapp.Activity.Video_Category_Activity;

/**
 * The category screen's menu icon opens the app's store page (the home screen's rate action).
 * On the player, the clicked button jumps and the number picks what runs when the jump ends:
 * 0 like, 1 download, 2 Facebook, 3 share.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final Video_Category_Activity categoryActivity;
    public final Play_Video_Activity activity;
    public final int kind;

    public MenuClickListener(Video_Category_Activity categoryActivity) {
        this.categoryActivity = categoryActivity;
        this.activity = null;
        this.kind = -1;
    }

    public MenuClickListener(Play_Video_Activity activity, int kind) {
        this.categoryActivity = null;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == -1) {
            // A device with no app for market links throws ActivityNotFoundException, which
            // becomes a short toast instead of a crash.
            try {
                categoryActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + categoryActivity.getPackageName())));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(categoryActivity, "No app store found", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        v.startAnimation(activity.jumpAnimation);
        if (kind == 0) {
            activity.jumpAnimation.setAnimationListener(new LikeAnimationListener(activity));
        } else if (kind == 1) {
            activity.jumpAnimation.setAnimationListener(new ShareVideoAnimationListener(activity));
        } else if (kind == 2) {
            activity.jumpAnimation.setAnimationListener(new FacebookShareAnimationListener(activity));
        } else {
            // Any kind other than 0, 1 or 2 gets the share listener, so 3 and unknown values
            // behave the same.
            activity.jumpAnimation.setAnimationListener(new GenericShareAnimationListener(activity));
        }
    }
}
