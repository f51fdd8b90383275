/*
 * Handles the reply to the first video request from HomeFragment and starts the next one, so the
 * home rows fill one after another. On a reply with status 1 it hides the fragment's progress bar
 * and fills the fragment's e_ row. It then prepares the h_ row in the same root view and asks for
 * list 1, whose reply ExploreResponseCallback handles. Any other reply, or a network failure, ends
 * the chain with a toast.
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
import app.ads.callbacks.CallbackDispatcher;
import model.ApiResponse;
import api.ApiClient;
import api.ApiService;
import util.ApiConstants;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryResponseCallback implements Callback<ApiResponse> {
    public final HomeFragment fragment;
    public final View view;

    public CategoryResponseCallback(HomeFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // A reply counts as data only when its body exists and its status is 1; a missing body or
        // any other status goes to the toast branch.
        if (response.body() != null && response.body().getStatus() == 1) {
            fragment.progressBar.setVisibility(View.GONE);
            RecyclerView nextRecyclerView = view.findViewById(R.id.h_recyclerview);
            ProgressBar nextProgressBar = view.findViewById(R.id.h_progress);
            // Orientation 0 is LinearLayoutManager's horizontal, so the h_ row scrolls sideways
            // like the e_ row.
            nextRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.activity, 0, false));
            nextRecyclerView.setItemAnimator(new DefaultItemAnimator());
            nextRecyclerView.setNestedScrollingEnabled(false);
            // PagerScrollGuard stops a sideways drag on this row from also swiping the ViewPager2
            // pages until the row reaches its edge.
            nextRecyclerView.addOnItemTouchListener(new PagerScrollGuard(fragment));
            ((ImageView) view.findViewById(R.id.h_more)).setOnClickListener(new AnimatedClickListener(fragment, 2));
            // The next request goes out only from this success branch, so the h_ row stays
            // unfilled whenever the e_ request fails.
            ApiClient.getClient().create(ApiService.class)
                    .getVideos(fragment.activity.getString(R.string.token), String.valueOf(1), ApiConstants.API_KEY)
                    .enqueue(new ExploreResponseCallback(fragment, nextProgressBar, view, nextRecyclerView));
            CategoryVideoAdapter adapter = new CategoryVideoAdapter(fragment.activity, response.body().getData(),
                    new CallbackDispatcher(this, response));
            fragment.recyclerView.setAdapter(adapter);
        } else {
            Toast.makeText(fragment.activity, "No Data Found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A network failure hides the progress bar and shows a toast; no later section loads.
     */
    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        Toast.makeText(fragment.activity, "No Data Found", Toast.LENGTH_SHORT).show();
    }
}
