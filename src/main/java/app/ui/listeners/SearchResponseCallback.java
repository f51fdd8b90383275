/*
 * Applies search results to SearchActivity. For a response body with status 1 it hides the
 * progress bar and installs a new HomeVideoAdapter on searchRecycler, with a DispatchCallback
 * built from this callback and the response. On a call failure it hides the progress bar and shows
 * a toast.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.fensabex.army.video_status_for_whatsapp.Activity.SearchActivity;

import app.dispatch.DispatchCallback;
import model.SearchResponse;
import app.videolist.HomeVideoAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchResponseCallback implements Callback<SearchResponse> {
    public final SearchActivity activity;

    public SearchResponseCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
        // A null body or any status other than 1 leaves the progress bar visible and the previous
        // adapter in place.
        if (response.body() != null && response.body().getStatus() == 1) {
            activity.progressBar.setVisibility(View.GONE);
            // Each successful response gets a new adapter instead of updating the old one.
            HomeVideoAdapter adapter = new HomeVideoAdapter(activity.getApplicationContext(), response.body().getData(), new DispatchCallback(this, response));
            activity.searchRecycler.setAdapter(adapter);
        }
    }

    @Override
    public void onFailure(Call<SearchResponse> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
    }
}
