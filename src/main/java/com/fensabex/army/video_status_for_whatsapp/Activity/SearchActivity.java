/*
 * Shows one category's videos and runs a live search inside that category. onCreate reads the
 * category from the launching intent, requests its list into videoRecycler through SearchCallback,
 * and wires the search box so each edit sends a search whose results ResultCallback puts into
 * searchRecycler. An interstitial is loaded up front and, through SearchInterstitialCallback,
 * reloaded after each dismissal; showInterstitialAd shows it only once a load has succeeded.
 * clickCount is reread from ClickCounter on create and on resume, so counts stored under the same
 * key by other screens are picked up.
 */
package com.fensabex.army.video_status_for_whatsapp.Activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.videolist.HomeVideoAdapter;
import app.videolist.StatusListAdapter;
import api.ApiClient;
import api.ApiService;
import app.ads.callbacks.MultiActionHandler;
import app.ui.listeners.BackClickListener;
import app.ui.listeners.SearchEditorActionListener;
import app.ui.listeners.SearchTouchListener;
import model.ApiResponse;
import model.SearchResponse;

import com.fensabex.army.video_status_for_whatsapp.R;

import androidx.appcompat.app.AppCompatActivity;

import util.ApiConstants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SearchActivity extends AppCompatActivity {
    public ImageView backButton;
    public EditText searchText;
    public RecyclerView searchRecycler;
    public ProgressDialog progressDialog;
    public RecyclerView videoRecycler;
    public ProgressBar progressBar;

    public Animation jumpAnimation;

    /**
     * Holds the list from the latest category response; SearchCallback inserts blank ad-slot items
     * into it in place, so its indices no longer match the server's.
     */
    public List<ApiResponse.VideoItem> videos;
    /**
     * Mirrors the count stored under R.string.click; it is only read here, while
     * VideoSwitchAnimationListener increments and stores the same key from the player screen.
     */
    public int clickCount;
    public String category;

    /**
     * Null until a load succeeds and again after a load fails; showInterstitialAd checks for null
     * before showing.
     */
    public InterstitialAd interstitialAd;
    public static final int adIndex = 0;

    /**
     * The load is asynchronous; its result arrives in the callback below, so interstitialAd is
     * unchanged when this method returns.
     */
    public final void loadInterstitialAd(String adId) {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);

        // Load the interstitial ad
        InterstitialAd.load(this, adId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                // Store the loaded ad and set the fullscreen callback
                interstitialAd = loadedAd;
                // With SearchInterstitialCallback attached, each dismissal starts loading the next
                // ad, so a shown ad is replaced without another call from here.
                interstitialAd.setFullScreenContentCallback(new SearchInterstitialCallback(SearchActivity.this));
            }

            // Only a failure of the primary id (the "third_a_interstitial" value) triggers one
            // retry with "third_interstitial". The comparison uses matches, so the configured
            // value is read as a regular expression. A failure of the retry id stops here unless
            // it also matches the primary value.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle ad load failure
                if (adId.matches(util.AdConfig.getValue(SearchActivity.this, "third_a_interstitial")))
                    loadInterstitialAd(util.AdConfig.getValue(SearchActivity.this, "third_interstitial"));
                // This runs before any result of the retry above arrives, because that load is
                // asynchronous, so a successful retry still ends with its ad stored.
                interstitialAd = null;
            }
        });
    }

    public static void showInterstitialAd(SearchActivity activity) {
        // Make sure the interstitialAd is not null before trying to show it
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count is reread because the player screen may have changed the stored value while
        // this activity was paused.
        clickCount = util.ClickCounter.getCount(SearchActivity.this, getString(R.string.click));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        clickCount = util.ClickCounter.getCount(SearchActivity.this, getString(R.string.click));

        loadInterstitialAd(util.AdConfig.getValue(SearchActivity.this, "third_a_interstitial"));

        Intent intent = getIntent();
        // category must be set before the category request below and before any QueryHandler
        // search, since both send it.
        category = intent.getStringExtra("getCategory");
        new ArrayList<>();
        jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump);

        searchRecycler = findViewById(R.id.searchRec);
        searchText = findViewById(R.id.searchtxt);
        videoRecycler = findViewById(R.id.recyclerview_home_video);

        TextView bText = findViewById(R.id.textView3);
        bText.setText("Video");

        clickCount = util.ClickCounter.getCount(SearchActivity.this, getString(R.string.click));

        progressDialog = new ProgressDialog(SearchActivity.this);
        progressDialog.setMessage("Show Ads...");

        backButton = findViewById(R.id.back);
        searchRecycler.setHasFixedSize(true);

        progressBar = findViewById(R.id.progress);

        getApplicationContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);

        searchRecycler.setLayoutManager(layoutManager);
        backButton.setOnClickListener(new BackClickListener(this));

        LinearLayoutManager layoutManagerVideo = new LinearLayoutManager(this, 1, false);
        videoRecycler.setLayoutManager(layoutManagerVideo);
        videoRecycler.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        videoRecycler.setNestedScrollingEnabled(false);

        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        Call<ApiResponse> call = apiService.getCategoryVideos(getString(R.string.token), category, ApiConstants.API_KEY);
        // The category list is requested once per creation; the progress bar stays visible until
        // this callback hides it.
        call.enqueue(new SearchCallback());


        searchText.setOnTouchListener(new SearchTouchListener(this));
        searchText.setOnEditorActionListener(new SearchEditorActionListener(this));
        // This fires once the edit is applied, so the text sent is the text as it stands after
        // this keystroke. Each keystroke starts its own request and cancels the one before, so
        // only the reply for the latest text is shown.
        searchText.addTextChangedListener(new QueryHandler());


    }

    @Override
    public void onBackPressed() {
        // Back first leaves search mode: it hides the results, shows the category list and clears
        // the box. Clearing the text goes through QueryHandler.onTextChanged, so one more search
        // is sent with an empty string and any search still running is cancelled. Only when the
        // results are already hidden does back leave the activity.
        if (searchRecycler.getVisibility() == View.VISIBLE) {
            searchRecycler.setVisibility(View.GONE);
            videoRecycler.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            searchText.setText("");
        } else
            super.onBackPressed();
    }

    /**
     * The category list callback. Its taps launch through IntentLaunchTask kind 3.
     */
    public class SearchCallback implements Callback<ApiResponse> {
        public final SearchActivity activity = SearchActivity.this;
        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            // Status 1 counts as success. A null body or any other status only shows the toast and
            // leaves the progress bar visible.
            if (response.body() != null && response.body().getStatus() == 1) {
                progressBar.setVisibility(View.GONE);

                videos = response.body().getItems();

                // Every sixth position gets an empty item as an ad slot
                for (int i = 0; i < videos.size(); i++) {
                    // Inserting at i shifts the original item to i+1 and grows the list, so the
                    // loop also runs over the added items. Traced with 13 items: at i=6 a blank is
                    // inserted (original 6 moves to 7) and the size becomes 14; at i=12 another is
                    // inserted. This gives blanks at 6 and 12 and 15 items in all.
                    if ((i % 6 == 0) && i != 0)
                        videos.add(i, new ApiResponse.VideoItem());
                    else {
                        // The handler receives this callback and the whole response, not just the
                        // modified list.
                        StatusListAdapter adapter = new StatusListAdapter(SearchActivity.this, videos, new MultiActionHandler(this, response));
                        videoRecycler.setAdapter(adapter);
                    }
                }


            } else {
                Toast.makeText(SearchActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<ApiResponse> call, Throwable t) {
            // Here the progress bar is hidden, unlike in the no-data branch of onResponse.
            progressBar.setVisibility(View.GONE);
            Toast.makeText(SearchActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The search box's watcher; its ResultCallback shows the results of each search.
     */
    public class QueryHandler implements TextWatcher {
        public final SearchActivity activity = SearchActivity.this;
        /**
         * The one search still in flight; each new keystroke cancels it before replacing it.
         */
        public Call<SearchResponse> lastCall;
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String query = s.toString();

            String searchQuery = searchText.getText().toString();

            ApiService apiService = ApiClient.getClient().create(ApiService.class);
            // The query is read from the box itself, which already holds the edited text; category
            // limits the search to the current category.
            Call<SearchResponse> call = apiService.searchVideos(getResources().getString(R.string.token), searchText.getText().toString(), ApiConstants.API_KEY, category);
            if (lastCall != null) {
                lastCall.cancel();
            }
            lastCall = call;
            call.enqueue(new ResultCallback());

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }

        public class ResultCallback implements Callback<SearchResponse> {
            public final QueryHandler parent = QueryHandler.this;
            @Override
            public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                // Only a status-1 body replaces searchRecycler's adapter; any other reply leaves
                // the previous results showing.
                if (response.body() != null && response.body().getStatus() == 1) {
                    progressBar.setVisibility(View.GONE);
                    HomeVideoAdapter adapter = new HomeVideoAdapter(getApplicationContext(), response.body().getItems(), new MultiActionHandler(this, response));
                    searchRecycler.setAdapter(adapter);
                }
            }

            // A request cancelled by a later keystroke ends here too and shows nothing.
            @Override
            public void onFailure(Call<SearchResponse> call, Throwable t) {
                if (!call.isCanceled()) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(SearchActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
