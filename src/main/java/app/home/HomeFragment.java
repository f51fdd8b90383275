/*
 * Builds the home tab: it inflates the layout, starts two native ad loads and one interstitial
 * load, each with a fallback unit read from AdConfig, and starts the chain of video requests that
 * fills the e_, h_ and p_ rows in turn. Helper callbacks and listeners work on its public fields
 * directly: progressBar, recyclerView, activity, viewPager, progressDialog and clickCount.
 * onCreateView must run before loadNativeAd, because loadNativeAd finds its container through
 * rootView.
 */
package app.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.l7_2;
import com.google.android.gms.internal.ads.m7_2;
import com.google.android.gms.internal.ads.r5_2;
import com.google.android.gms.internal.ads.ya;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.fensabex.army.video_status_for_whatsapp.R;

import app.ads.callbacks.MultiActionHandler;
import app.ads.callbacks.ResponseActionHandler;
import api.ApiClient;
import api.ApiService;
import model.ApiResponse;
import util.AdConfig;
import util.ApiConstants;
import util.ClickCounter;

import q4.gj;
import q4.ig;
import q4.kg;
import q4.qg;
import q4.rf;
import q4.rg;
import q4.un;
import q4.xc0;
import q4.zf;

import retrofit2.Call;

public class HomeFragment extends Fragment {
    /**
     * Used both as the horizontal orientation of the e_ row's layout manager and as the argument
     * to that row's AnimatedClickListener.
     */
    public static final int ZERO = 0;
    /**
     * Set in onCreateView; loadNativeAd looks up its ad container in it, so it must not run before
     * the layout is inflated.
     */
    public View rootView;
    public Animation jumpAnimation;
    public ProgressBar progressBar;
    /**
     * Null until an interstitial finishes loading, and set back to null whenever a load fails;
     * showInterstitial skips showing while it is null.
     */
    public InterstitialAd interstitialAd;
    public RecyclerView recyclerView;
    public Activity activity;
    /**
     * Created in onCreateView with the message "Show Ads..."; the search listeners pass it to
     * HandlerProvider for their delayed launches.
     */
    public ProgressDialog progressDialog;
    /**
     * The pager that hosts this tab; PagerScrollGuard turns its swiping off and on while rows are
     * dragged.
     */
    public ViewPager2 viewPager;
    /**
     * Count of search launches, stored through ClickCounter under the R.string.click key; its
     * parity decides whether the next launch is delayed.
     */
    public int clickCount;

    /**
     * The activity and pager are given here directly, so onCreateView skips looking them up.
     */
    public HomeFragment(Activity activity, ViewPager2 viewPager) {
        this.viewPager = viewPager;
        this.activity = activity;
    }

    /**
     * Used when the framework recreates the fragment; onCreateView then takes the activity and its
     * pager from the host.
     */
    public HomeFragment() {
    }

    /**
     * Static helper for callers outside the fragment; it does nothing when no interstitial is
     * loaded.
     */
    public static void showInterstitial(HomeFragment fragment) {
        InterstitialAd ad = fragment.interstitialAd;
        if (ad != null) {
            ad.show(fragment.activity);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null activity, as left by the no-argument constructor, is replaced by the host
        // activity and its R.id.viewpager view; this needs the fragment to be attached.
        if (activity == null) {
            activity = getActivity();
            viewPager = activity.findViewById(R.id.viewpager);
        }
        rootView = inflater.inflate(R.layout.fragment_category_home, container, false);

        jumpAnimation = AnimationUtils.loadAnimation(activity, R.anim.jump);
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Show Ads...");

        // Load initial native ad with fallback
        String adA = AdConfig.getValue(activity, "second_a_native");
        // The primary unit "second_a_native" goes into google_native_lay1; loadNativeAd switches
        // to "second_native" itself if this unit fails.
        loadNativeAd(adA);

        // Load second native ad with fallback
        String adB = AdConfig.getValue(activity, "second_native");
        // The second native ad is built inline for the "second_native" unit and shown through
        // ResponseActionHandler in google_native_lay_1, a container separate from loadNativeAd's.
        FrameLayout secondLayout = rootView.findViewById(R.id.google_native_lay_1);
        Preconditions.checkNotNull(activity, "context cannot be null");
        xc0 adClient = kg.f.b;
        ya adapterFactory = new ya();
        r5_2 loaderBuilder = (r5_2) new ig(adClient, activity, adB, adapterFactory).d(activity, false);
        ResponseActionHandler nativeAdHandler = new ResponseActionHandler(this, secondLayout);
        // Each builder step catches RemoteException and only logs it, so one failed step leaves
        // the later steps and the final request running.
        try {
            loaderBuilder.b4(new un(nativeAdHandler));
        } catch (RemoteException e) {
            androidx.appcompat.widget.l_2.n("Failed to add google native ad listener", e);
        }
        // When "second_native" fails, NativeAdRetryListener calls loadNativeAd with
        // "second_a_native", which loads into google_native_lay1.
        NativeAdRetryListener retryListener = new NativeAdRetryListener(this, adB);
        try {
            loaderBuilder.i1(new rf(retryListener));
        } catch (RemoteException e) {
            androidx.appcompat.widget.l_2.n("Failed to set AdListener.", e);
        }
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        NativeAdOptions nativeAdOptions = new NativeAdOptions(optionsBuilder);
        try {
            loaderBuilder.J3(new gj(nativeAdOptions));
        } catch (RemoteException e) {
            androidx.appcompat.widget.l_2.n("Failed to specify native ad options", e);
        }
        AdLoader adLoader;
        try {
            // If building the loader throws, an AdLoader is made around a newly created fallback
            // object instead, so the load call below still has a loader to call.
            adLoader = new AdLoader(activity, loaderBuilder.b(), zf.a);
        } catch (RemoteException e) {
            androidx.appcompat.widget.l_2.k("Failed to build AdLoader.", e);
            m7_2 emptyLoader = new m7_2();
            adLoader = new AdLoader(activity, new l7_2(emptyLoader), zf.a);
        }
        qg requestBuilder = new qg();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        rg adRequest = new rg(requestBuilder);
        try {
            adLoader.loader.X(adLoader.requestMaker.a(adLoader.context, adRequest));
        } catch (RemoteException e) {
            androidx.appcompat.widget.l_2.k("Failed to load ad.", e);
        }

        // Load interstitial ad with fallback
        String adAInter = AdConfig.getValue(activity, "second_a_interstitial");
        // Requests "second_a_interstitial"; if that unit fails, loadInterstitialAd tries
        // "second_interstitial" once.
        loadInterstitialAd(adAInter);

        // The stored count is read here and again in onResume, because the search listeners write
        // it back after each launch.
        clickCount = ClickCounter.getCount(activity, getString(R.string.click));

        recyclerView = rootView.findViewById(R.id.e_recyclerview);
        progressBar = rootView.findViewById(R.id.e_progress);

        // ZERO as the orientation makes the e_ row scroll horizontally.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, ZERO, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);

        // Add custom touch listener
        recyclerView.addOnItemTouchListener(new GridEdgeTouchListener(this));

        ImageView loadMore = rootView.findViewById(R.id.e_more);
        loadMore.setOnClickListener(new AnimatedClickListener(this, ZERO));
        ApiService apiService = ApiClient.getClient().create(ApiService.class);

        // Starts the row chain with list 2: CategoryResponseCallback fills this e_ row and then
        // requests the h_ row, whose callback requests the p_ row.
        Call<ApiResponse> call = apiService.getVideos(
                activity.getString(R.string.token), String.valueOf(2), ApiConstants.API_KEY);
        call.enqueue(new CategoryResponseCallback(this, rootView));

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the count so that a value stored while the fragment was paused is picked up.
        clickCount = ClickCounter.getCount(activity, getString(R.string.click));
    }
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Builds and sends one native ad request for the given unit into google_native_lay1, displayed
     * through MultiActionHandler; it reads rootView and activity, so both must already be set.
     */
    public final void loadNativeAd(String adUnitId) {
        final FrameLayout frameLayout = rootView.findViewById(R.id.google_native_lay1);
        Preconditions.checkNotNull(activity, "context cannot be null");
        xc0 adClient = kg.f.b;
        ya adapterFactory = new ya();
        r5_2 loaderBuilder = (r5_2) new ig(adClient, activity, adUnitId, adapterFactory).d(activity, false);
        MultiActionHandler nativeAdHandler = new MultiActionHandler(this, frameLayout);
        try {
            loaderBuilder.b4(new un(nativeAdHandler));
        } catch (RemoteException e) {
            androidx.appcompat.widget.l_2.n("Failed to add google native ad listener", e);
        }

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Falls back only when the failing unit is the configured primary. For example, a
                // failure of "second_a_native" triggers one load of "second_native", and a later
                // failure of "second_native" does nothing in this listener.
                if (adUnitId.matches(AdConfig.getValue(activity, "second_a_native"))) {
                    loadNativeAd(AdConfig.getValue(activity, "second_native"));
                }
            }
        };
        try {
            loaderBuilder.i1(new rf(adListener));
        } catch (RemoteException e) {
            androidx.appcompat.widget.l_2.n("Failed to set AdListener.", e);
        }
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        NativeAdOptions nativeAdOptions = new NativeAdOptions(optionsBuilder);
        try {
            loaderBuilder.J3(new gj(nativeAdOptions));
        } catch (RemoteException e) {
            androidx.appcompat.widget.l_2.n("Failed to specify native ad options", e);
        }
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(activity, loaderBuilder.b(), zf.a);
        } catch (RemoteException e) {
            androidx.appcompat.widget.l_2.k("Failed to build AdLoader.", e);
            m7_2 emptyLoader = new m7_2();
            adLoader = new AdLoader(activity, new l7_2(emptyLoader), zf.a);
        }
        qg requestBuilder = new qg();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        rg adRequest = new rg(requestBuilder);
        try {
            adLoader.loader.X(adLoader.requestMaker.a(adLoader.context, adRequest));
        } catch (RemoteException e) {
            androidx.appcompat.widget.l_2.k("Failed to load ad.", e);
        }
    }

    /**
     * Loads one interstitial for the given unit and stores it in interstitialAd once it arrives;
     * showInterstitial shows it later.
     */
    public final void loadInterstitialAd(String adUnitId) {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        InterstitialAd.load(activity, adUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Same rule as the native fallback: only a failure of
                        // "second_a_interstitial" leads to a single load of "second_interstitial".
                        if (adUnitId.matches(AdConfig.getValue(activity, "second_a_interstitial"))) {
                            loadInterstitialAd(AdConfig.getValue(activity, "second_interstitial"));
                        }
                        // Cleared on each failure, so showInterstitial finds null rather than an
                        // ad from an earlier load.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        interstitialAd = loadedAd;
                        // The stored ad gets SecondInterstitialCallback2 before any
                        // showInterstitial call can show it.
                        loadedAd.setFullScreenContentCallback(new SecondInterstitialCallback2(HomeFragment.this));
                    }
                });
    }

}
