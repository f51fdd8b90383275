/*
 * Adapts several listener interfaces onto one object whose constructor records a kind code plus a
 * target and a data object; each callback casts those two fields back to the types it expects.
 * onAvailable forwards a provider to two handlers, onNativeAdLoaded puts a loaded native ad into a
 * container of the video activity, onComplete launches an in-app review once the review-info task
 * succeeds, and onCategoryClick turns a tapped video from a cached response into a
 * Play_Video_Activity launch. Only onComplete and onCategoryClick branch on kind; the other two
 * cast unconditionally, so an instance must be built with the constructor matching the callback it
 * will receive.
 */
package app.dispatch;

import android.content.Intent;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;
import com.fensabex.army.video_status_for_whatsapp.R;
import com.fensabex.army.video_status_for_whatsapp.video_view.UniversalMediaController;

import app.ads.callbacks.AdEventHandler2;
import app.home.ListResponseCallback;
import app.inject.DeferredValue;
import app.inject.ValueProvider;
import model.ApiResponse;
import model.SearchResponse;
import app.reviewflow.ReviewClient;
import app.ui.listeners.ExitHolder;
import app.ui.listeners.ReviewFlowListener;
import app.ui.listeners.SearchResponseCallback;
import util.ApiConstants;
import util.ClickCounter;
import util.NativeAdBinder;
import app.videolist.CategoryVideoAdapter;
import app.videolist.HomeVideoAdapter;

import c7.l0_2;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import java.util.concurrent.ExecutorService;

import retrofit2.Response;

public final class DispatchCallback implements DeferredValue.Handler, NativeAd.OnNativeAdLoadedListener, OnCompleteListener,
        HomeVideoAdapter.OnHomeItemClickListener, CategoryVideoAdapter.OnCategoryClickListener {
    /**
     * Untyped so that one class can hold every constructor's pair; the constructor chosen decides
     * their real types and the kind stored alongside them.
     */
    public final Object target, data;

    // Selects which target/data pair the callbacks work on.
    public final int kind;

    public DispatchCallback(ExecutorService target, l0_2.b_2 data) {
        this.kind = 1;
        this.target = target;
        this.data = data;
    }

    public DispatchCallback(Play_Video_Activity target, FrameLayout data) {
        this.kind = 2;
        this.target = target;
        this.data = data;
    }

    public DispatchCallback(Play_Video_Activity target, ReviewClient data) {
        this.kind = 3;
        this.target = target;
        this.data = data;
    }

    public DispatchCallback(SearchResponseCallback target, Response data) {
        this.kind = 4;
        this.target = target;
        this.data = data;
    }

    public DispatchCallback(ListResponseCallback target, Response data) {
        this.kind = 6;
        this.target = target;
        this.data = data;
    }

    public DispatchCallback(ExitHolder target, ReviewClient data) {
        this.kind = 5;
        this.target = target;
        this.data = data;
    }

    /**
     * Kind 0 fans one availability notice out to two handlers, target first and then data.
     */
    public DispatchCallback(DeferredValue.Handler target, DeferredValue.Handler data) {
        this.kind = 0;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onAvailable(ValueProvider supplier) {
        // These casts do not look at kind, so they hold only for an instance made by the
        // two-handler constructor.
        DeferredValue.Handler dis = (DeferredValue.Handler) target;
        DeferredValue.Handler that = (DeferredValue.Handler) data;

        dis.onAvailable(supplier);
        that.onAvailable(supplier);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Play_Video_Activity dis = (Play_Video_Activity) target;
        FrameLayout frameLayout = (FrameLayout) data;
        // Reading the static field initializes its class.
        UniversalMediaController mediaController = Play_Video_Activity.mediaController;

        // Inflating with a null parent gives a detached view, which is bound to the ad's assets
        // before being attached below.
        NativeAdView adView = (NativeAdView) dis.getLayoutInflater().inflate(R.layout.google_ad_unified, null);
        new NativeAdBinder().bind(nativeAd, adView);
        // Clearing first keeps the container to a single ad view, so each new ad replaces the
        // previous one instead of stacking.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

    /**
     * Kind 3 launches the review from the video activity. Every other kind is treated as kind 5,
     * with an ExitHolder target.
     */
    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 3: {
                Play_Video_Activity dis = (Play_Video_Activity) target;
                ReviewClient reviewManager = (ReviewClient) data;
                // Reading the static field initializes its class.
                UniversalMediaController mediaController = Play_Video_Activity.mediaController;

                // A failed request for review info ends here without launching anything.
                if (task.isSuccessful()) {
                    // Completion of the review flow itself goes to the shared ReviewFlowListener
                    // instance.
                    reviewManager.launchReview(dis, (ReviewInfo) task.getResult()).addOnCompleteListener(ReviewFlowListener.instance);
                }
                return;
            }

            default: {
                ExitHolder callback = (ExitHolder) target;
                ReviewClient reviewManager = (ReviewClient) data;

                if (task.isSuccessful()) {
                    final ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                    // The review runs on the activity reached through the holder's owner, and its
                    // completion goes to an AdEventHandler2 wrapping that same holder.
                    reviewManager.launchReview(callback.owner.activity, reviewInfo).addOnCompleteListener(new AdEventHandler2(callback));
                }
                return;
            }
        }
    }

    @Override
    public void onCategoryClick(int position) {
        // Kind 4 reads a search response; every other kind is handled as kind 6, a list response
        // held through a fragment.
        switch (kind) {
            case 4: {
                SearchResponseCallback callback = (SearchResponseCallback) target;
                // The response body must hold a video list with an entry at position; that same
                // entry is read again for each extra below.
                final Response<SearchResponse> response = (Response) data;

                Intent intent = new Intent(callback.activity.getApplicationContext(), Play_Video_Activity.class);
                // Each extra copies one field of the tapped video under a fixed string key.
                intent.putExtra("VideoURl", response.body().getVideos().get(position).getVideoUrl());
                intent.putExtra("getDownload", response.body().getVideos().get(position).getDownload());
                intent.putExtra("getLiked", response.body().getVideos().get(position).getLiked());
                intent.putExtra("getThumbUrl", response.body().getVideos().get(position).getThumbUrl());
                intent.putExtra("getVideoID", response.body().getVideos().get(position).getVideoId());
                intent.putExtra("getVideoTitle", response.body().getVideos().get(position).getVideoTitle());
                intent.putExtra("getView", response.body().getVideos().get(position).getView());
                intent.putExtra("getTag", "");
                // Even counts take the delayed path, where a Handler from HandlerProvider posts a
                // DelayedCategoryLaunch after 1000 ms; odd counts start the activity at once. With
                // clickCount 0 the first tap is delayed, the count becomes 1, and the next tap
                // opens directly.
                if (callback.activity.clickCount % 2 == 0) {
                    HandlerProvider.forDialog(callback.activity.progressDialog).postDelayed(new DelayedCategoryLaunch(callback, intent), 1000L);
                } else {
                    callback.activity.startActivity(intent);
                }
                // Incremented after the launch decision and then saved through ClickCounter under
                // the click string resource, so the stored count matches the in-memory one.
                callback.activity.clickCount++;
                ClickCounter.putCount(callback.activity, callback.activity.getString(R.string.click), callback.activity.clickCount);
                return;
            }

            default: {
                ListResponseCallback dis = (ListResponseCallback) target;
                Response<ApiResponse> url = (Response) data;

                // Sets the shared ApiConstants.pageType to "3" before the launch intent is built.
                ApiConstants.pageType = String.valueOf(3);
                final Intent intent = new Intent(dis.fragment.activity, Play_Video_Activity.class);
                intent.putExtra("VideoURl", url.body().getVideos().get(position).getVideoUrl());
                intent.putExtra("getDownload", url.body().getVideos().get(position).getDownload());
                intent.putExtra("getLiked", url.body().getVideos().get(position).getLiked());
                intent.putExtra("getThumbUrl", url.body().getVideos().get(position).getThumbUrl());
                intent.putExtra("getVideoID", url.body().getVideos().get(position).getVideoId());
                intent.putExtra("getVideoTitle", url.body().getVideos().get(position).getVideoTitle());
                intent.putExtra("getView", url.body().getVideos().get(position).getView());
                // Unlike the search branch, this one also passes the category and tags the launch
                // with "love" rather than an empty tag.
                intent.putExtra("getCategoey", url.body().getVideos().get(position).getCategory());
                intent.putExtra("getTag", "love");
                // Same even/odd alternation as the search branch, but using the fragment's
                // counter, dialog and activity.
                if (dis.fragment.clickCount % 2 == 0) {
                    HandlerProvider.forDialog(dis.fragment.progressDialog).postDelayed(new DelayedCategoryLaunch(dis, intent), 1000L);
                } else {
                    dis.fragment.startActivity(intent);
                }
                dis.fragment.clickCount++;
                ClickCounter.putCount(dis.fragment.activity, dis.fragment.getString(R.string.click), dis.fragment.clickCount);
                return;
            }
        }
    }
}
