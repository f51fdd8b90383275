/*
 * Last step of the home section chain. It fills the category 8 row with a CategoryVideoAdapter and
 * requests nothing further. On success it hides the progress bar. A null body or a status other
 * than 1 shows a toast instead.
 */
package app.home;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.videolist.CategoryVideoAdapter;
import app.ads.callbacks.ResponseActionHandler;
import model.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SectionCResponseCallback implements Callback<ApiResponse> {

	public final HomeFragment home;

	public final ProgressBar progressBar;

	public final RecyclerView sectionRecycler;

	/**
	 * Takes no section view, because nothing after this row has to be set up.
	 */
	public SectionCResponseCallback(HomeFragment home, ProgressBar progressBar, RecyclerView sectionRecycler) {
		this.home = home;
		this.progressBar = progressBar;
		this.sectionRecycler = sectionRecycler;
	}

	@Override
	public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
		// Only a non-null body with status 1 fills the row.
		if (response.body() != null && response.body().getStatus() == 1) {
			progressBar.setVisibility(View.GONE);
			// This adapter gets a ResponseActionHandler, while the earlier sections pass a
			// MultiActionHandler. Both are built from the callback and the response.
			CategoryVideoAdapter videoAdapter = new CategoryVideoAdapter(home.activity, response.body().getItems(), new ResponseActionHandler(this, response));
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
