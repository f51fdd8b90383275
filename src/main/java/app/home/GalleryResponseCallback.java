/*
 * Handles one category response for a horizontal home row and chains the request for the next row.
 * On a status-1 body it hides its progress bar and fills its own RecyclerView with a
 * CategoryVideoAdapter. It also sets up the g_ row's views and passes them to a
 * ListResponseCallback for category "3". Each callback in the chain fills the row it was handed
 * and prepares the next one, so rows load one after another.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.ads.callbacks.ResponseActionHandler;
import app.videolist.CategoryVideoAdapter;
import com.fensabex.army.video_status_for_whatsapp.R;

import api.ApiClient;
import api.ApiService;
import model.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.ApiConstants;

public class GalleryResponseCallback implements Callback<ApiResponse> {
    public final HomeFragment fragment;
    public final ProgressBar progressBar;
    public final View rootView;
    public final RecyclerView recyclerView;

    /**
     * A failed call hides the progress bar and shows a toast, and no later section is requested.
     */
    @Override
    public void onFailure(Call<ApiResponse> call, Throwable th) {
        // 8 is View.GONE and 0 is Toast.LENGTH_SHORT.
        this.progressBar.setVisibility(8);
        Toast.makeText(this.fragment.activity, "No Data Found", 0).show();
    }

    public GalleryResponseCallback(HomeFragment homeFragment, ProgressBar progressBar, View view, RecyclerView recyclerView) {
        this.fragment = homeFragment;
        this.progressBar = progressBar;
        this.rootView = view;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Only a non-null body with status 1 counts as data. Anything else shows the toast and
        // leaves the progress bar and later rows as they are.
        if (response.body() != null && response.body().getStatus() == 1) {
            this.progressBar.setVisibility(8);
            HomeFragment homeFragment = this.fragment;
            View view = this.rootView;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.g_recyclerview);
            ProgressBar progressBar = view.findViewById(R.id.g_progress);
            // 0 is horizontal orientation, and false means the layout is not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(homeFragment.activity, 0, false));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setNestedScrollingEnabled(false);
            // Lets the ViewPager take a swipe only when the g_ row is at its edge in that
            // direction.
            recyclerView.addOnItemTouchListener(new PageEdgeTouchListenerTwo(homeFragment));
            ((ImageView) view.findViewById(R.id.g_more)).setOnClickListener(new AnimatedClickListener(homeFragment, 3));
            // The ListResponseCallback gets the g_ list and progress bar and fills them when
            // category "3" answers.
            ApiClient.getClient().create(ApiService.class).getCategoryVideos(homeFragment.activity.getString(R.string.token), String.valueOf(3), ApiConstants.requestParam).enqueue(new ListResponseCallback(homeFragment, progressBar, view, recyclerView));
            // The adapter shows this response's data, and ResponseActionHandler gets both this
            // callback and the response.
            CategoryVideoAdapter adapter = new CategoryVideoAdapter(this.fragment.activity, response.body().getData(), new ResponseActionHandler(this, response));
            this.recyclerView.setAdapter(adapter);
            return;
        }
        Toast.makeText(this.fragment.activity, "No Data Found", 0).show();
    }
}
