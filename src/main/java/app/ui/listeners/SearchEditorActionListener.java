/*
 * Starts a search when the keyboard's search action fires. It sends the token string resource, the
 * query text, ApiConstants.searchType and the activity's category to ApiService.search, and queues
 * SearchResponseCallback for the result. It returns true only for that action, so other editor
 * actions keep their default handling.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fensabex.army.video_status_for_whatsapp.Activity.SearchActivity;
import com.fensabex.army.video_status_for_whatsapp.R;

import api.ApiClient;
import api.ApiService;
import util.ApiConstants;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity a;

    public SearchEditorActionListener(SearchActivity a) {
        this.a = a;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        SearchActivity a = this.a;
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // IME_ACTION_SEARCH equals 3, so this test always holds once the outer one has passed.
            if (actionId == 3) {
                // enqueue returns at once, and SearchResponseCallback receives the result later.
                ApiClient.getClient().create(ApiService.class).search(a.getResources().getString(R.string.token), a.searchText.getText().toString(), ApiConstants.searchType, a.category).enqueue(new SearchResponseCallback(a));
                handled = true;
            }
        }
        return handled;
    }
}
