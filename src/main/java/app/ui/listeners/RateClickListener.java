/*
 * Click listener for the player's rate dialog. It creates a ReviewClient, starts a review request
 * and registers DispatchCallback on it. It then dismisses the dialog right away, without waiting
 * for the request, which finishes later through the callback.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;

import app.dispatch.DispatchCallback;
import app.reviewflow.ReviewClient;

/**
 * The rate dialog's "rate": requests the in-app review, which DispatchCallback launches once the
 * request completes, and closes the dialog.
 */
public class RateClickListener implements View.OnClickListener {
    public final Play_Video_Activity activity;
    public final Dialog dialog;

    public RateClickListener(Play_Video_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ReviewClient reviewManager = new ReviewClient(activity);
        reviewManager.requestReview().addOnCompleteListener(new DispatchCallback(activity, reviewManager));
        dialog.dismiss();
    }
}
