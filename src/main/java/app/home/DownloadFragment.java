/*
 * Lists the stored favourites from FavoritesStore in a one-column grid and keeps an interstitial
 * ad in interstitialAd. onCreate sets up the activity, the progress dialog and the store.
 * onCreateView inflates the layout, sends the first ad request and binds the list, and onResume
 * binds the list again from a fresh read. loadInterstitial and SecondInterstitialCallback form a
 * cycle, reached through DownloadAdHolder, in which each dismissed ad starts the next load.
 */
package app.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.ads.callbacks.AdEventHandler;
import app.ads.callbacks.AdEventHandler2;
import app.videolist.ClickableItemAdapter;
import com.fensabex.army.video_status_for_whatsapp.R;

import java.util.ArrayList;
import java.util.List;

import model.VideoItem;
import util.AdConfig;
import util.ClickCounter;
import util.FavoritesStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class DownloadFragment extends androidx.fragment.app.Fragment {
    /**
     * Set by the one-argument constructor. When the framework used the no-argument one, onCreate
     * takes it from getActivity().
     */
    public Activity activity;
    public static final int START_INDEX = 0;

    /**
     * Created in onCreate. onCreateView and onResume both read from it, and the fragment lifecycle
     * runs them after onCreate.
     */
    public FavoritesStore dataSource;
    /**
     * Holds the last ad that loaded, and becomes null after a failed load.
     */
    public InterstitialAd interstitialAd;
    public List<VideoItem> itemList;
    public ProgressDialog progressDialog;
    public View rootView;
    /**
     * Value read through ClickCounter under the click string, refreshed in both onCreateView and
     * onResume.
     */
    public int savedCount;

    @Override
    public void onResume() {
        super.onResume();
        RecyclerView recyclerView = (RecyclerView) this.rootView.findViewById(R.id.download);
        recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 1));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Reading again on every resume lets entries added or removed elsewhere show when the user
        // returns.
        this.itemList = this.dataSource.getAll();
        // onResume runs after onCreateView, so this adapter, built with AdEventHandler, replaces
        // the AdEventHandler2 one bound there.
        recyclerView.setAdapter(new ClickableItemAdapter(this.activity, (ArrayList) this.itemList, this.dataSource, new AdEventHandler(this)));
        this.savedCount = ClickCounter.getCount(this.activity, getString(R.string.click));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    // Gives the ad callbacks a way back to this fragment
    public class DownloadAdHolder {
        /**
         * SecondInterstitialCallback reads this to call loadInterstitial on the fragment after a
         * dismissal.
         */
        public final DownloadFragment outer = DownloadFragment.this;
    }

    /**
     * Requests the str unit; a failed load retries only when str is the second_a_interstitial unit.
     */
    public final void loadInterstitial(String str) {
        AdRequest request = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(this.activity, str, request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // matches treats the config value as a regular expression over the whole of str.
                // Example: a failed second_a_interstitial load retries with second_interstitial,
                // and if that also fails, str no longer matches, so loading stops instead of
                // looping.
                if (str.matches(AdConfig.getValue(activity, "second_a_interstitial"))) {
                    loadInterstitial(AdConfig.getValue(activity, "second_interstitial"));
                }
                // Cleared after the retry is started; the retry reports back through its own
                // callback later.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // The ad is kept even though nothing shows it here; it waits in the field until
                // other code shows it.
                interstitialAd = ad;
                // SecondInterstitialCallback calls loadInterstitial when the ad is dismissed, so that callback
                // starts the next load.
                interstitialAd.setFullScreenContentCallback(new SecondInterstitialCallback(new DownloadAdHolder()));
            }
        });
    }

    public DownloadFragment(Activity activity) {
        this.activity = activity;
    }

    // Used when the framework recreates the fragment; onCreate then takes the host activity.
    public DownloadFragment() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.activity == null) {
            this.activity = getActivity();
        }
        this.progressDialog = new ProgressDialog(this.activity);
        this.progressDialog.setMessage("Show Ads...");
        this.dataSource = new FavoritesStore(this.activity);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_download, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) this.rootView.findViewById(R.id.download);
        recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 1));
        recyclerView.setNestedScrollingEnabled(false);
        // Only the first request goes out here; later requests come from
        // SecondInterstitialCallback.
        loadInterstitial(AdConfig.getValue(this.activity, "second_a_interstitial"));
        this.savedCount = ClickCounter.getCount(this.activity, getString(R.string.click));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.itemList = this.dataSource.getAll();
        recyclerView.setAdapter(new ClickableItemAdapter(this.activity, (ArrayList) this.itemList, this.dataSource, new AdEventHandler2(this)));
        return this.rootView;
    }
}
