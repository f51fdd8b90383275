/*
 * Fills the row it was handed from a category response, then sets up the m_ row and requests
 * category "4" for it. That answer goes to HomeSectionAResponseCallback together with the m_ list
 * and progress bar. A null body, a status other than 1 or a network failure stops the chain at
 * this row.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.ads.callbacks.CallbackDispatcher;
import app.videolist.CategoryVideoAdapter;
import com.fensabex.army.video_status_for_whatsapp.R;

import api.ApiClient;
import api.ApiService;
import model.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.ApiConstants;

public class MusicResponseCallback implements Callback<ApiResponse> {
    public final HomeFragment fragment;
    public final ProgressBar progressBar;
    public final View rootView;
    public final RecyclerView recyclerView;

    /**
     * A failed call hides the progress bar and shows a toast, and no later section is requested.
     */
    @Override
    public void onFailure(Call<ApiResponse> call, Throwable th) {
        // View.GONE is 8 and Toast.LENGTH_SHORT is 0.
        this.progressBar.setVisibility(8);
        Toast.makeText(this.fragment.activity, "No Data Found", 0).show();
    }

    public MusicResponseCallback(HomeFragment homeFragment, ProgressBar progressBar, View view, RecyclerView recyclerView) {
        this.fragment = homeFragment;
        this.progressBar = progressBar;
        this.rootView = view;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onResponse(final Call<ApiResponse> call, final Response<ApiResponse> response) {
        // Only a non-null body with status 1 counts; otherwise a toast shows and the m_ row is
        // never requested.
        if (response.body() != null && response.body().getStatus() == 1) {
            this.progressBar.setVisibility(8);
            final HomeFragment homeFragment = fragment;
            final View rootView = MusicResponseCallback.this.rootView;
            final RecyclerView recyclerView = rootView.findViewById(R.id.m_recyclerview);
            ProgressBar progressBar = rootView.findViewById(R.id.m_progress);
            // 0 gives a horizontal list that is not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(homeFragment.activity, 0, false));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addOnItemTouchListener(new PagerEdgeTouchListener(homeFragment));
            ((ImageView) rootView.findViewById(R.id.m_more)).setOnClickListener(new SearchClickListener(homeFragment, 0));
            // The m_ list and progress bar go with the request, so HomeSectionAResponseCallback
            // gets the views to fill.
            ApiClient.getClient().create(ApiService.class).getCategoryVideos(MusicResponseCallback.this.fragment.activity.getString(R.string.token), String.valueOf(4), ApiConstants.requestParam)
                    .enqueue(new HomeSectionAResponseCallback(homeFragment, progressBar, rootView, recyclerView));
            // CallbackDispatcher gets this callback and the response for item actions.
            CategoryVideoAdapter adapter = new CategoryVideoAdapter(MusicResponseCallback.this.fragment.activity, response.body().getData(), new CallbackDispatcher(this, response));
            this.recyclerView.setAdapter(adapter);
            return;
        }
        Toast.makeText(MusicResponseCallback.this.fragment.activity, "No Data Found", 0).show();
    }
}
