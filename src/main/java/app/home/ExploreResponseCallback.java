/*
 * Handles the reply to the list-1 request started by CategoryResponseCallback. On status 1 it
 * hides the h_ progress bar, fills the h_ row with the received videos and prepares the p_ row. It
 * then requests list 9 and hands that reply to GalleryResponseCallback. All fields are fixed by
 * the constructor: the progress bar and recycler view are the h_ ones found by the previous step,
 * and view is the fragment's root, used here to find the p_ views.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fensabex.army.video_status_for_whatsapp.R;

import app.videolist.CategoryVideoAdapter;
import app.ads.callbacks.MultiActionHandler;
import model.ApiResponse;
import api.ApiClient;
import api.ApiService;
import util.ApiConstants;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExploreResponseCallback implements Callback<ApiResponse> {
    public final HomeFragment fragment;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final View view;

    public ExploreResponseCallback(HomeFragment fragment, ProgressBar progressBar,
                                  View view, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.progressBar = progressBar;
        this.view = view;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Same success test as the e_ step: a non-null body with status 1. Otherwise only a toast
        // is shown, and the p_ request is not sent.
        if (response.body() != null && response.body().getStatus() == 1) {
            progressBar.setVisibility(View.GONE);
            RecyclerView nextRecyclerView = view.findViewById(R.id.p_recyclerview);
            ProgressBar nextProgressBar = view.findViewById(R.id.p_progress);
            // Orientation 0 means horizontal scrolling, matching the other home rows.
            nextRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.activity, 0, false));
            nextRecyclerView.setItemAnimator(new DefaultItemAnimator());
            nextRecyclerView.setNestedScrollingEnabled(false);
            nextRecyclerView.addOnItemTouchListener(new PageEdgeTouchListener(fragment));
            ((ImageView) view.findViewById(R.id.p_more)).setOnClickListener(new SearchClickListener(fragment, 2));
            ApiClient.getClient().create(ApiService.class)
                    .getVideos(fragment.activity.getString(R.string.token), String.valueOf(9), ApiConstants.API_KEY)
                    .enqueue(new GalleryResponseCallback(fragment, nextProgressBar, view, nextRecyclerView));
            // The adapter goes to the h_ row passed in, not to the fragment's e_ row;
            // MultiActionHandler receives this callback and the raw response.
            CategoryVideoAdapter adapter = new CategoryVideoAdapter(fragment.activity,
                    response.body().getData(), new MultiActionHandler(this, response));
            recyclerView.setAdapter(adapter);
        } else {
            Toast.makeText(fragment.activity, "No Data Found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A network failure hides the h_ progress bar and shows a toast; the p_ section never loads.
     */
    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(fragment.activity, "No Data Found", Toast.LENGTH_SHORT).show();
    }
}
