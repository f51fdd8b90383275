/*
 * Fills the row it was handed from a category response, then sets up the k_ row and requests
 * category "7" for it. That response goes to MusicResponseCallback together with the k_ list and
 * progress bar. A row further down the chain is only requested after this one succeeds, so any
 * failure here stops the rest from loading.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.dispatch.DispatchCallback;
import app.videolist.CategoryVideoAdapter;
import com.fensabex.army.video_status_for_whatsapp.R;

import api.ApiClient;
import api.ApiService;
import model.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.ApiConstants;

public class ListResponseCallback implements Callback<ApiResponse> {
    public final HomeFragment fragment;
    public final ProgressBar progressBar;
    public final View rootView;
    public final RecyclerView recyclerView;

    /**
     * A failed call hides the progress bar and shows a toast, and no later section is requested.
     */
    @Override
    public void onFailure(final Call<ApiResponse> call, Throwable t) {
        // Hides the bar with View.GONE (8) and shows a short toast (Toast.LENGTH_SHORT is 0).
        this.progressBar.setVisibility(8);
        Toast.makeText(this.fragment.activity, "No Data Found", 0).show();
    }

    @Override
    public void onResponse(final Call<ApiResponse> call, final Response<ApiResponse> response) {
        // A null body or a status other than 1 goes to the toast, and the k_ row is then never
        // requested.
        if (response.body() != null && response.body().getStatus() == 1) {
            this.progressBar.setVisibility(8);
            HomeFragment homeFragment = fragment;
            final View rootView = ListResponseCallback.this.rootView;
            final RecyclerView recyclerView = rootView.findViewById(R.id.k_recyclerview);
            ProgressBar progressBar = rootView.findViewById(R.id.k_progress);

            // Horizontal and not reversed, the same as the other home rows.
            recyclerView.setLayoutManager(new LinearLayoutManager(homeFragment.activity, 0, false));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setNestedScrollingEnabled(false);

            // PageEdgeTouchListenerThree decides on each drag whether the ViewPager or the k_ row
            // moves.
            recyclerView.addOnItemTouchListener(new PageEdgeTouchListenerThree(homeFragment));

            ((ImageView) rootView.findViewById(R.id.k_more)).setOnClickListener(new SearchClickListener(homeFragment, 3));

            // The k_ views go with the request, so MusicResponseCallback fills them when category
            // "7" answers.
            ApiClient.getClient().create(ApiService.class).getCategoryVideos
                    (fragment.activity.getString(R.string.token), String.valueOf(7), ApiConstants.requestParam)
                    .enqueue(new MusicResponseCallback(homeFragment, progressBar, rootView, recyclerView));

            // DispatchCallback gets this callback and the response to handle item actions.
            CategoryVideoAdapter adapter = new CategoryVideoAdapter(ListResponseCallback.this.fragment.activity, response.body().getData(), new DispatchCallback(this, response));
            this.recyclerView.setAdapter(adapter);
        } else {
            Toast.makeText(ListResponseCallback.this.fragment.activity, "No Data Found", 0).show();
        }
    }

    public ListResponseCallback(HomeFragment homeFragment, ProgressBar progressBar, View view, RecyclerView recyclerView) {
        this.fragment = homeFragment;
        this.progressBar = progressBar;
        this.rootView = view;
        this.recyclerView = recyclerView;
    }
}
