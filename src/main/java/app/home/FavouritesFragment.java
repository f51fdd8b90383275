/*
 * Shows the stored favourite videos in a one-column grid and keeps an interstitial ad loaded for
 * them. onCreateView starts an ad load, inflates the layout and builds the list from
 * FavoritesStore. onResume then rebuilds the list and adapter every time the fragment comes back,
 * so the grid reflects the store at that moment. A loaded ad gets a FirstInterstitialCallback
 * built around a VideoListAdHolder, which is how that callback reaches this fragment.
 */
package app.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fensabex.army.video_status_for_whatsapp.R;

import java.util.ArrayList;

import app.videolist.VideoAdapter;
import app.ads.callbacks.AdEventHandler;
import app.ads.callbacks.AdEventHandler2;
import model.StatusVideo;
import util.AdConfig;
import util.ClickCounter;
import util.FavoritesStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class FavouritesFragment extends Fragment {

    /**
     * Set by the one-argument constructor or, when still null, from getActivity() in onCreateView.
     * It is the context for the ad, store, dialog and adapters.
     */
    public Activity activity;

    public View rootView;

    public ArrayList<StatusVideo> favourites;
    public RecyclerView favouriteRecycler;
    public InterstitialAd secondInterstitialAd;
    /**
     * Reread from ClickCounter in both onCreateView and onResume, so it follows the persisted
     * value.
     */
    public int clickCount;
    public ProgressDialog progressDialog;
    public Animation clickAnimation;
    public FavoritesStore favouriteStore;

    public FavouritesFragment(Activity activity) {
        this.activity = activity;
    }

    // Used when the framework recreates the fragment; onCreateView then takes the host activity.
    public FavouritesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (activity == null) {
            activity = getActivity();
        }
        rootView = inflater.inflate(R.layout.fragment_setting, container, false);

        // The ad load starts before any view is found. Its callbacks only touch
        // secondInterstitialAd.
        loadInterstitial(AdConfig.getValue(activity, "second_a_interstitial"));
        favouriteStore = new FavoritesStore(activity);
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Show Ads...");

        favouriteRecycler = rootView.findViewById(R.id.recyclerview_favourite);
        favouriteRecycler.setNestedScrollingEnabled(true);
        favouriteRecycler.setHasFixedSize(true);
        favouriteRecycler.setLayoutManager(new GridLayoutManager(activity, 1));
        // favourites is null on first creation. Clearing matters only when the view is rebuilt on
        // an instance that already held a list.
        if (favourites != null) {
            favourites.clear();
        }
        clickAnimation = AnimationUtils.loadAnimation(activity, R.anim.jump);
        clickCount = ClickCounter.getCount(activity, getString(R.string.click));
        favourites = favouriteStore.getFavorites();
        // onResume runs after onCreateView, so this AdEventHandler2 adapter is replaced there by
        // one that uses AdEventHandler.
        VideoAdapter adapter = new VideoAdapter(activity, favourites, new AdEventHandler2(this));
        favouriteRecycler.setAdapter(adapter);

        return rootView;
    }

    /**
     * Needs rootView and favouriteStore from onCreateView. It reloads favourites on each resume so
     * changes saved elsewhere appear.
     */
    @Override
    public void onResume() {
        super.onResume();

        favouriteRecycler = rootView.findViewById(R.id.recyclerview_favourite);
        favouriteRecycler.setNestedScrollingEnabled(true);
        favouriteRecycler.setHasFixedSize(true);
        favouriteRecycler.setLayoutManager(new GridLayoutManager(activity, 1));
        if (favourites != null) {
            favourites.clear();
        }
        clickAnimation = AnimationUtils.loadAnimation(activity, R.anim.jump);
        favourites = favouriteStore.getFavorites();
        VideoAdapter adapter = new VideoAdapter(activity, favourites, new AdEventHandler(this));
        favouriteRecycler.setAdapter(adapter);
        clickCount = ClickCounter.getCount(getActivity(), getString(R.string.click));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    // Gives the ad callbacks a way back to this fragment
    public class VideoListAdHolder {
        /**
         * Captures the enclosing fragment so FirstInterstitialCallback can reach it through outer.
         */
        public final FavouritesFragment outer = FavouritesFragment.this;
    }

    // Interstitial Methods
    public final void loadInterstitial(String expectedId) {
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // The request uses the expectedId unit; only a failing second_a_interstitial unit retries.
        InterstitialAd.load(activity, expectedId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The callback is attached as soon as the ad loads, so dismiss events are handled
                // whenever the ad is later shown.
                secondInterstitialAd = interstitialAd;
                secondInterstitialAd.setFullScreenContentCallback(new FirstInterstitialCallback(new VideoListAdHolder()));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // matches treats the configured id as a regular expression. When it matches, one
                // more load is made with the second_interstitial id. A failure of that id does not
                // match, so retrying stops there.
                if (expectedId.matches(AdConfig.getValue(activity, "second_a_interstitial"))) {
                    loadInterstitial(AdConfig.getValue(activity, "second_interstitial"));
                }
                // A failed load leaves no old ad behind. Loading is asynchronous, so a retry that
                // succeeds later still sets the field in onAdLoaded.
                secondInterstitialAd = null;
            }
        });
    }
}
