/*
 * onClick plays the dialog's shared jump animation on the layout and registers this object as its
 * listener, so the review is requested only in onAnimationEnd. The review task's completion goes
 * to DispatchCallback together with an ExitHolder for the dialog and the same ReviewClient that
 * made the request.
 */
package listeners;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import app.dispatch.DispatchCallback;
import app.reviewflow.ReviewClient;
import app.ui.listeners.ExitHolder;

import utils.RateUsDialog;

/**
 * "Exit" jumps, then asks for the in-app review; when the review flow completes the app ends.
 */
public class ExitClickListener implements View.OnClickListener, Animation.AnimationListener {
    public final RateUsDialog owner;
    public final LinearLayout layout;

    public ExitClickListener(RateUsDialog owner, LinearLayout layout) {
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.startAnimation(owner.animation);
        // The Animation object is shared with RateUsClickListener, so whichever button was tapped
        // last receives the end event.
        owner.animation.setAnimationListener(this);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ReviewClient reviewManager = new ReviewClient(owner.activity);
        reviewManager.requestReview().addOnCompleteListener(new DispatchCallback(new ExitHolder(owner), reviewManager));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
