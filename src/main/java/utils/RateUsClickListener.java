/*
 * Follows the same two-step pattern as ExitClickListener: onClick starts the dialog's shared
 * animation and registers this object, and onAnimationEnd does the work. The dialog is dismissed
 * before the store intent is sent, and a device with no handler for the market: scheme gets a
 * short toast instead of a crash.
 */
package utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * "Rate us" jumps, then closes the dialog and opens the app's store page.
 */
public class RateUsClickListener implements View.OnClickListener, Animation.AnimationListener {
    public final RateUsDialog owner;
    public final LinearLayout layout;

    public RateUsClickListener(RateUsDialog owner, LinearLayout layout) {
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.startAnimation(owner.animation);
        owner.animation.setAnimationListener(this);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.dialog.dismiss();
        try {
            // The URI is built from the running package name, so it always points to this app's
            // own listing.
            owner.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + owner.activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(owner.activity, "No app store found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
