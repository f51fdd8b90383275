/*
 * Click listener that only dismisses the dialog it was built with. Nothing else on the player
 * changes, so the choice is simply declined.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;

/**
 * Closes the given dialog of the player.
 */
public class NotNowClickListener implements View.OnClickListener {
    public final Play_Video_Activity activity;
    public final Dialog dialog;

    public NotNowClickListener(Play_Video_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
