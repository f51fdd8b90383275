/*
 * Handles the category 6 reply for the ma_* row and sets up the b_* row below it. It requests
 * category 8, whose reply goes to SectionCResponseCallback, the last step of the chain. The b_*
 * row gets a TrendingEdgeTouchListener and its more button a SearchClickListener. A failed call
 * hides this row's progress bar and shows a toast. A null body or other status shows only the
 * toast.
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
import api.ApiClient;
import api.ApiService;
import app.ads.callbacks.MultiActionHandler;
import model.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.ApiConstants;

public class SectionBResponseCallback implements Callback<ApiResponse> {

	public final HomeFragment home;

	/**
	 * Root view holding the b_* row, progress bar and more button.
	 */
	public final View sectionView;

	public final ProgressBar progressBar;

	/**
	 * Row that receives this category 6 reply's items.
	 */
	public final RecyclerView sectionRecycler;

	public SectionBResponseCallback(HomeFragment home, View sectionView, ProgressBar progressBar, RecyclerView sectionRecycler) {
		this.home = home;
		this.sectionView = sectionView;
		this.progressBar = progressBar;
		this.sectionRecycler = sectionRecycler;
	}

	@Override
	public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
		// Success requires a non-null body with status 1.
		if (response.body() != null && response.body().getStatus() == 1) {
			// Set up the b_* section and request category 8 for it.
			RecyclerView nextRecycler = sectionView.findViewById(R.id.b_recyclerview);
			ProgressBar nextProgress = sectionView.findViewById(R.id.b_progress);
			// Orientation 0 without reverse gives a sideways row, which matches what the edge
			// listener tests.
			nextRecycler.setLayoutManager(new LinearLayoutManager(home.activity, 0, false));
			nextRecycler.setItemAnimator(new DefaultItemAnimator());
			nextRecycler.setNestedScrollingEnabled(false);
			// This listener tests nextRecycler's edges when deciding whether the pager may swipe.
			nextRecycler.addOnItemTouchListener(new TrendingEdgeTouchListener(home));
			((ImageView) sectionView.findViewById(R.id.b_more)).setOnClickListener(new SearchClickListener(home, 1));
			// Category 8 is requested before this row is filled. Its reply is handled later by
			// SectionCResponseCallback.
			ApiClient.getClient().create(ApiService.class).getCategoryVideos(home.activity.getString(R.string.token), String.valueOf(8), ApiConstants.API_KEY)
					.enqueue(new SectionCResponseCallback(home, nextProgress, nextRecycler));
			// The progress bar is hidden after the next request is enqueued but before the adapter
			// is set.
			progressBar.setVisibility(View.GONE);
			// MultiActionHandler receives this callback and the full response together with the
			// adapter.
			CategoryVideoAdapter videoAdapter = new CategoryVideoAdapter(home.activity, response.body().getItems(), new MultiActionHandler(this, response));
			sectionRecycler.setAdapter(videoAdapter);
		} else {
			Toast.makeText(home.activity, "No Data Found", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * A failure hides the progress bar and shows a toast.
	 */
	@Override
	public void onFailure(Call<ApiResponse> call, Throwable t) {
		progressBar.setVisibility(View.GONE);
		Toast.makeText(home.activity, "No Data Found", Toast.LENGTH_SHORT).show();
	}
}
