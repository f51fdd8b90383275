/*
 * On any touch of the view it is attached to, switches the search screen into results mode: the
 * results list is shown, the video list hidden and the progress bar shown.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.fensabex.army.video_status_for_whatsapp.Activity.SearchActivity;

public final class SearchTouchListener implements View.OnTouchListener {
    public final SearchActivity a;

    public SearchTouchListener(SearchActivity a) {
        this.a = a;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        SearchActivity a = this.a;
        a.searchRecycler.setVisibility(View.VISIBLE);
        a.videoRecycler.setVisibility(View.GONE);
        a.progressBar.setVisibility(View.VISIBLE);
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
