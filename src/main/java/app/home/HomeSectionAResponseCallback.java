/*
 * Handles the first home section's reply and starts the next one. On success it fills this
 * section's row, sets up the ma_* row and requests category 6, whose reply goes to
 * SectionBResponseCallback. That callback in turn requests category 8 for the b_* row. Each
 * section loads only after the one before it succeeded. A null body or a status other than 1 shows
 * a toast, and the chain stops there.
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

public class HomeSectionAResponseCallback implements Callback<ApiResponse> {

	public final HomeFragment home;

	public final ProgressBar progressBar;

	/**
	 * Root view that holds the ma_* row, its progress bar and its more button.
	 */
	public final View sectionView;

	/**
	 * Row that receives this reply's items.
	 */
	public final RecyclerView sectionRecycler;

	public HomeSectionAResponseCallback(HomeFragment home, ProgressBar progressBar, View sectionView, RecyclerView sectionRecycler) {
		this.home = home;
		this.progressBar = progressBar;
		this.sectionView = sectionView;
		this.sectionRecycler = sectionRecycler;
	}

	@Override
	public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
		// Only a non-null body whose status is 1 counts as success.
		if (response.body() != null && response.body().getStatus() == 1) {
			progressBar.setVisibility(View.GONE);
			// Set up the ma_* section and request category 6 for it.
			RecyclerView nextRecycler = sectionView.findViewById(R.id.ma_recyclerview);
			ProgressBar nextProgress = sectionView.findViewById(R.id.ma_progress);
			// Orientation 0 with no reverse makes the row scroll sideways, which is the scroll the
			// edge listener checks.
			nextRecycler.setLayoutManager(new LinearLayoutManager(home.activity, 0, false));
			nextRecycler.setItemAnimator(new DefaultItemAnimator());
			nextRecycler.setNestedScrollingEnabled(false);
			// This listener tests nextRecycler's edges when deciding whether the pager may swipe.
			nextRecycler.addOnItemTouchListener(new SectionEdgeTouchListener(home));
			((ImageView) sectionView.findViewById(R.id.ma_more)).setOnClickListener(new AnimatedClickListener(home, 1));
			// The next request is sent before this row's adapter is set. Its reply arrives later
			// through SectionBResponseCallback.
			ApiClient.getClient().create(ApiService.class).getCategoryVideos(home.activity.getString(R.string.token), String.valueOf(6), ApiConstants.API_KEY)
					.enqueue(new SectionBResponseCallback(home, sectionView, nextProgress, nextRecycler));
			// MultiActionHandler receives this callback and the whole response along with the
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
