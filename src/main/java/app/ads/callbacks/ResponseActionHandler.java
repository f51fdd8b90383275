/*
 * Works like MultiActionHandler for two more home sections, a native ad slot in HomeFragment and
 * the token-listener bridge. A category tap builds a Play_Video_Activity intent from the tapped
 * video and records a fixed category in ApiConstants.currentCategory. It then delays or starts the
 * launch by clickCount parity and persists the new count; the delayed launch goes through
 * VideoLaunchTaskTwo. Once the auth component is ready, onTaskReady adds a kind 0
 * MultiActionHandler to it, carrying the captured executor and change listener.
 */
package app.ads.callbacks;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.FrameLayout;


import authbridge.AuthSource;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;
import com.fensabex.army.video_status_for_whatsapp.R;

import deferred.ComponentSupplier;
import deferred.LazyComponent;

import dispatch.CategoryExtras;
import dispatch.DownloadExtra;
import app.dispatch.HandlerProvider;
import dispatch.LikedExtra;
import dispatch.ThumbUrlExtra;
import dispatch.VideoIdExtra;
import app.dispatch.VideoLaunchTaskTwo;
import dispatch.VideoTitleExtra;
import dispatch.VideoUrlExtra;
import dispatch.ViewExtra;

import app.home.GalleryResponseCallback;
import app.home.HomeFragment;
import app.home.SectionCResponseCallback;

import java.util.concurrent.ExecutorService;

import model.ApiResponse;

import retrofit2.Response;

import tokenprovider.TokenSource;

import util.ApiConstants;
import util.ClickCounter;
import util.NativeAdBinder;

import app.videolist.CategoryVideoAdapter;
import app.videolist.RandomVideoAdapter;

/**
 * Same scheme as MultiActionHandler: the constructor's kind picks the branch. c(NativeAd) and
 * onTaskReady do not switch, so they expect the objects of kind 2 and kind 0.
 */
public final class ResponseActionHandler implements LazyComponent.ReadyHandler, RandomVideoAdapter.RandomClickListener, NativeAd.OnNativeAdLoadedListener, CategoryVideoAdapter.OnCategoryClickListener {
    // Selects which pair of captured objects the callbacks work on.
    public final int kind;
    /**
     * First captured object: a response callback, the fragment or an executor, by kind.
     */
    public final Object target;
    /**
     * Second captured object: the Response, the ad container or the change listener.
     */
    public final Object payload;

    @Override
    public void onCategoryClick(int position) {
        // Only kind 3 has a case; the default expects the SectionCResponseCallback of kind 4.
        switch (kind) {
            case 3: {
                GalleryResponseCallback callback = (GalleryResponseCallback) target;
                Response response = (Response) payload;
                // The gallery branch records "8" as the current category in the shared static.
                ApiConstants.currentCategory = String.valueOf(8);
                Intent intent = new Intent(callback.fragment.activity, Play_Video_Activity.class);
                // Evaluated inside out as in MultiActionHandler: the url extra is put first and
                // CategoryExtras last. Each step re-reads the item at position from the response
                // body, so position must index getVideos().
                CategoryExtras.put((ApiResponse.VideoItem) ((ApiResponse) ViewExtra.put((ApiResponse.VideoItem) ((ApiResponse) VideoTitleExtra.put((ApiResponse.VideoItem) ((ApiResponse) VideoIdExtra.put((ApiResponse.VideoItem) ((ApiResponse) ThumbUrlExtra.put((ApiResponse.VideoItem) ((ApiResponse) LikedExtra.put((ApiResponse.VideoItem) ((ApiResponse) DownloadExtra.put((ApiResponse.VideoItem) ((ApiResponse) VideoUrlExtra.put((ApiResponse.VideoItem) ((ApiResponse) response.body())
                        .getVideos().get(position), intent, "VideoURl", response)).getVideos().get(position), intent, "getDownload", response)).getVideos().get(position),
                        intent, "getLiked", response)).getVideos().get(position), intent, "getThumbUrl", response)).getVideos().get(position), intent,
                        "getVideoID", response)).getVideos().get(position), intent, "getVideoTitle", response)).getVideos().get(position), intent, "getView", response))
                        .getVideos().get(position), intent, "getCategoey", "getTag", "love");
                HomeFragment fragment = callback.fragment;
                // Every second click launches the player after a short delay.
                if (fragment.clickCount % 2 == 0) {
                    // Posting uses VideoLaunchTaskTwo with this callback rather than
                    // IntentLaunchTask; with clickCount 2 the launch waits 1000 ms.
                    HandlerProvider.forDialog(fragment.progressDialog).postDelayed(new VideoLaunchTaskTwo(callback, intent), 1000L);
                } else {
                    fragment.startActivity(intent);
                }
                HomeFragment countedFragment = callback.fragment;
                countedFragment.clickCount++;
                // Persists the count after the increment, so the next tap takes the other branch.
                ClickCounter.putCount(countedFragment.activity, countedFragment.getString(R.string.click), callback.fragment.clickCount);
                return;
            }
            default: {
                // Reached by kind 4; its fragment is exposed as home.
                SectionCResponseCallback callback = (SectionCResponseCallback) target;
                Response response = (Response) payload;
                // This section records "9".
                ApiConstants.currentCategory = String.valueOf(9);
                Intent intent = new Intent(callback.home.activity, Play_Video_Activity.class);
                CategoryExtras.put((ApiResponse.VideoItem) ((ApiResponse) ViewExtra.put((ApiResponse.VideoItem) ((ApiResponse) VideoTitleExtra.put((ApiResponse.VideoItem) ((ApiResponse) VideoIdExtra.put((ApiResponse.VideoItem) ((ApiResponse) ThumbUrlExtra.put((ApiResponse.VideoItem) ((ApiResponse) LikedExtra.put((ApiResponse.VideoItem) ((ApiResponse) DownloadExtra.put((ApiResponse.VideoItem) ((ApiResponse) VideoUrlExtra.put((ApiResponse.VideoItem) ((ApiResponse) response.body())
                        .getVideos().get(position), intent, "VideoURl", response)).getVideos().get(position), intent, "getDownload", response)).getVideos().get(position),
                        intent, "getLiked", response)).getVideos().get(position), intent, "getThumbUrl", response)).getVideos().get(position), intent,
                        "getVideoID", response)).getVideos().get(position), intent, "getVideoTitle", response)).getVideos().get(position), intent, "getView", response))
                        .getVideos().get(position), intent, "getCategoey", "getTag", "love");
                HomeFragment fragment = callback.home;
                // Parity of callback.home's clickCount picks the path: 3 starts immediately, 4
                // delays.
                if (fragment.clickCount % 2 == 0) {
                    HandlerProvider.forDialog(fragment.progressDialog).postDelayed(new VideoLaunchTaskTwo(callback, intent), 1000L);
                } else {
                    fragment.startActivity(intent);
                }
                HomeFragment countedFragment = callback.home;
                countedFragment.clickCount++;
                // The incremented count is what gets stored, keyed by the R.string.click string.
                ClickCounter.putCount(countedFragment.activity, countedFragment.getString(R.string.click), callback.home.clickCount);
                return;
            }
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The casts throw ClassCastException if this handler was built with another kind's
        // objects.
        HomeFragment homeFragment = (HomeFragment) target;
        FrameLayout frameLayout = (FrameLayout) payload;
        LayoutInflater inflater = homeFragment.getLayoutInflater();
        // Falls back to onGetLayoutInflater(null) when the fragment yields no inflater, then
        // inflates without a parent so the view can be added afterwards.
        NativeAdView adView = (NativeAdView) (inflater == null ? homeFragment.onGetLayoutInflater(null) : inflater)
                .inflate(R.layout.google_ad_unified, null);
        new NativeAdBinder().bind(nativeAd, adView);
        // Existing children are removed so each load leaves one ad in the frame.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

    @Override
    public void onTaskReady(ComponentSupplier supplier) {
        // Runs when the deferred auth component resolves; the supplier must yield an AuthSource,
        // to which a kind 0 MultiActionHandler with the same executor and listener is added.
        ExecutorService executorService = (ExecutorService) target;
        TokenSource.ChangeListener changeListener = (TokenSource.ChangeListener) payload;
        ((AuthSource) supplier.get()).addTokenListener(new MultiActionHandler(executorService, changeListener));
    }

    /**
     * Kind 1 stores a related-videos callback and its response.
     */
    public ResponseActionHandler(Play_Video_Activity.RelatedVideosCallback relatedVideosCallback, Response response) {
        this.kind = 1;
        this.target = relatedVideosCallback;
        this.payload = response;
    }

    /**
     * Kind 0, created by AdProviderImpl.listenForChanges.
     */
    public ResponseActionHandler(ExecutorService executorService, TokenSource.ChangeListener changeListener) {
        this.kind = 0;
        this.target = executorService;
        this.payload = changeListener;
    }

    /**
     * Kind 4, handled by the default category branch.
     */
    public ResponseActionHandler(SectionCResponseCallback callback, Response response) {
        this.kind = 4;
        this.target = callback;
        this.payload = response;
    }

    /**
     * Kind 3, the gallery branch.
     */
    public ResponseActionHandler(GalleryResponseCallback callback, Response response) {
        this.kind = 3;
        this.target = callback;
        this.payload = response;
    }

    /**
     * Kind 2, the only kind c(NativeAd) accepts.
     */
    public ResponseActionHandler(HomeFragment homeFragment, FrameLayout frameLayout) {
        this.kind = 2;
        this.target = homeFragment;
        this.payload = frameLayout;
    }
}
