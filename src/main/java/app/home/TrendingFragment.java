/*
 * Shows the trending video list in a one-column grid and keeps an interstitial ad loaded for it.
 * onCreateView starts an ad load with the third_a_interstitial id, sets up the RecyclerView and a
 * ProgressDialog, reads the persisted click count and requests the trending list. ResponseCallback
 * then adds placeholder items into that list and attaches a MultiViewAdapter. onResume rereads
 * clickCount, and ThirdInterstitialCallback reloads the ad after each dismissal.
 */
package app.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fensabex.army.video_status_for_whatsapp.R;

import java.util.List;

import app.videolist.MultiViewAdapter;
import api.ApiClient;
import api.ApiService;
import app.ads.callbacks.CallbackDispatcher;
import model.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.AdConfig;
import util.ApiConstants;
import util.ClickCounter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class TrendingFragment extends Fragment {

    /**
     * Set by the one-argument constructor or, when still null, from getActivity() in onCreateView.
     */
    public Activity activity;

    public ProgressBar progressBar;
    public RecyclerView trendingRecycler;
    /**
     * Null until a load succeeds, and set back to null after a failed load.
     */
    public InterstitialAd interstitialAd;
    /**
     * Copy of the persisted click count, reread in onCreateView and in every onResume.
     */
    public int clickCount;
    public ProgressDialog progressDialog;
    /**
     * Taken from the reply, then grown in place by the placeholder loop.
     */
    public List<ApiResponse.VideoItem> trendingItems;

    public TrendingFragment(Activity activity) {
        this.activity = activity;
    }

    // Used when the framework recreates the fragment; onCreateView then takes the host activity.
    public TrendingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (activity == null) {
            activity = getActivity();
        }
        View view = inflater.inflate(R.layout.fragment_fourth, container, false);

        // The ad load and the list request run independently, and either may finish first.
        loadInterstitial(AdConfig.getValue(activity, "third_a_interstitial"));
        progressBar = view.findViewById(R.id.progress_video);
        trendingRecycler = view.findViewById(R.id.recyclerview_trending);
        // A span count of 1 makes the grid a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        trendingRecycler.setLayoutManager(gridLayoutManager);
        trendingRecycler.setItemAnimator(new DefaultItemAnimator());
        trendingRecycler.setNestedScrollingEnabled(false);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Show Ads...");

        clickCount = ClickCounter.getCount(activity, getString(R.string.click));
        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        // enqueue sends the request asynchronously and delivers the reply to ResponseCallback.
        Call<ApiResponse> call = apiService.getTrending(getString(R.string.token), ApiConstants.API_KEY);
        call.enqueue(new ResponseCallback());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the count so clicks counted by other screens carry over to this one.
        clickCount = ClickCounter.getCount(activity, getString(R.string.click));

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    // Interstitial Methods
    public final void loadInterstitial(String expectedId) {
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // The request uses the expectedId unit; only a failing third_a_interstitial unit retries.
        InterstitialAd.load(activity, expectedId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                interstitialAd.setFullScreenContentCallback(new ThirdInterstitialCallback(TrendingFragment.this));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // matches treats the configured id as a regular expression. A match triggers one
                // load with the third_interstitial id, which does not match in turn, so retrying
                // stops.
                if (expectedId.matches(AdConfig.getValue(activity, "third_a_interstitial"))) {
                    loadInterstitial(AdConfig.getValue(activity, "third_interstitial"));
                }
                // Clears any old ad. A retry that succeeds later still sets the field in
                // onAdLoaded.
                interstitialAd = null;
            }
        });
    }

    /**
     * The trending list callback; CallbackDispatcher kind 4 opens the player for its taps.
     */
    public class ResponseCallback implements Callback<ApiResponse> {
        /**
         * Gives code that holds this callback, such as CallbackDispatcher, a reference to the
         * enclosing fragment.
         */
        public final TrendingFragment fragment = TrendingFragment.this;
        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            // Anything other than a non-null body with status 1 shows the toast and leaves the
            // list unset.
            if (response.body() != null && response.body().getStatus() == 1) {
                trendingItems = response.body().getItems();
                // Every sixth slot gets an empty placeholder item.
                for (int i = 0; i < trendingItems.size(); i++) {
                    // Worked example: with 10 items, i=6 inserts a placeholder, which moves the
                    // old item 6 to index 7 and raises the size to 11. The loop ends at 10,
                    // leaving one placeholder at 6. The size is reread on each pass, so longer
                    // lists also get slots 12, 18 and so on. Index 0 never gets one.
                    if (i % 6 == 0 && i != 0) {
                        trendingItems.add(i, new ApiResponse.VideoItem());
                    } else {
                        // Every index without a placeholder hides the bar and sets a new adapter
                        // over trendingItems. An empty list runs no pass, so the bar stays visible
                        // and no adapter is set.
                        progressBar.setVisibility(View.GONE);
                        MultiViewAdapter trendingAdapter = new MultiViewAdapter(getActivity(), trendingItems, new CallbackDispatcher(this, response));
                        trendingRecycler.setAdapter(trendingAdapter);
                    }
                }
            } else {
                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();
            }
        }

        // A failed call hides the progress bar and shows a toast.
        @Override
        public void onFailure(Call<ApiResponse> call, Throwable t) {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
        }
    }
}
