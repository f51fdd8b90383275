/*
 * Click listener for the search screen's back icon. It calls onBackPressed directly, so the icon
 * does exactly what the activity does on back.
 */
package app.ui.listeners;

import android.view.View;

import com.fensabex.army.video_status_for_whatsapp.Activity.SearchActivity;

/**
 * The search screen's back icon acts as the back key.
 */
public final class BackClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public BackClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
