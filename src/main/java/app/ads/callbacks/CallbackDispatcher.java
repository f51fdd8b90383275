/*
 * Serves five callback roles chosen by constructor: kind records which constructor ran, and target
 * and response keep its two arguments as Object. With an executor and callback it forwards a
 * provider's result to a DispatchCallback; with an ad host and FrameLayout it shows a loaded
 * native ad; with a music, category or trending response it opens Play_Video_Activity for a tapped
 * video. Only onCategoryClick switches on kind; the other methods cast the fields back directly,
 * so an instance must only receive the callbacks its constructor was made for.
 */
package app.ads.callbacks;

import android.content.Intent;
import android.os.Handler;
import android.widget.FrameLayout;

import c7.l0_2;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;
import com.fensabex.army.video_status_for_whatsapp.R;

import java.util.concurrent.ExecutorService;

import app.home.TrendingFragment;
import app.home.CategoryResponseCallback;
import app.home.MusicResponseCallback;
import app.home.HomeFragment;
import app.launch.DelayedIntentLauncher;
import model.ApiResponse;
import app.ui.listeners.NativeAdHost;
import util.ClickCounter;
import util.NativeAdBinder;
import app.util.PackageUtils;

import retrofit2.Response;

import app.dispatch.HandlerProvider;
import app.dispatch.DispatchCallback;

public final class CallbackDispatcher implements p7.a_2.a_3, NativeAd.OnNativeAdLoadedListener, app.videolist.CategoryVideoAdapter.OnCategoryClickListener, app.videolist.MultiViewAdapter.OnAdItemClickListener {

    /**
     * Set by the constructors to 0 through 4 in declaration order; only onCategoryClick reads it,
     * treating 2 and 3 specially and anything else as the trending case.
     */
    public final int kind;
    /**
     * First constructor argument, held as Object and cast back by each method.
     */
    public final Object target;
    /**
     * Second constructor argument: a callback, an ad container or a Retrofit response, depending
     * on kind.
     */
    public final Object response;

    /**
     * For the kind 1 constructor: inflates google_ad_unified with the host activity's inflater,
     * lets NativeAdBinder fill it, and replaces the container's contents so only the newest ad
     * shows.
     */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdHost host = (NativeAdHost) target;
        FrameLayout container = (FrameLayout) response;
        NativeAdView view = (NativeAdView) host.activity.getLayoutInflater().inflate(R.layout.google_ad_unified, null);
        new NativeAdBinder().bind(nativeAd, view);
        container.removeAllViews();
        container.addView(view);
    }

    /**
     * For the kind 0 constructor made in AdConfigProvider.b: gives the provider's result a
     * DispatchCallback carrying the same executor and callback.
     */
    @Override
    public void e(p7.b_2 future) {
        ExecutorService executor = (ExecutorService) target;
        l0_2.b_2 callback = (l0_2.b_2) response;
        ((v6.a_2) future.get()).b(new DispatchCallback(executor, callback));
    }

    /**
     * Opens Play_Video_Activity for video i in the response body; body() and getVideos() are read
     * again for each extra, so i must be a valid index into that list.
     */
    @Override
    public void onCategoryClick(int i) {
        switch (kind) {
            case 2: {
                MusicResponseCallback callback = (MusicResponseCallback) target;
                Response<ApiResponse> response1 = (Response<ApiResponse>) response;
                // Set before the launch as a static shared value: "7" here, "2" in case 3, and
                // left unchanged by the default branch.
                PackageUtils.type = String.valueOf(7);
                Intent intent = new Intent(callback.fragment.activity, Play_Video_Activity.class);
                intent.putExtra("VideoURl", response1.body().getVideos().get(i).getVideoUrl())
                        .putExtra("getDownload", response1.body().getVideos().get(i).getDownload())
                        .putExtra("getLiked", response1.body().getVideos().get(i).getLiked())
                        .putExtra("getThumbUrl", response1.body().getVideos().get(i).getThumbUrl())
                        .putExtra("getVideoID", response1.body().getVideos().get(i).getVideoId())
                        .putExtra("getVideoTitle", response1.body().getVideos().get(i).getVideoTitle())
                        .putExtra("getView", response1.body().getVideos().get(i).getViews())
                        .putExtra("getCategoey", response1.body().getVideos().get(i).getCategory())
                        .putExtra("getTag", "love");
                HomeFragment fragment = callback.fragment;
                // Alternates launch paths: clickCount 0, 2, 4 post a DelayedIntentLauncher that
                // runs after 1000 ms, while 1, 3, 5 start the activity at once.
                if (fragment.clickCount % 2 == 0) {
                    Handler handler = HandlerProvider.forDialog(fragment.progressDialog);
                    handler.postDelayed(new DelayedIntentLauncher(callback, intent), 1000);
                } else {
                    fragment.startActivity(intent);
                }
                HomeFragment clicked = callback.fragment;
                // The count goes up only after the launch path is chosen, so the parity test above
                // uses the value from before the click. putCount gets the new value, which is 1
                // after the first click.
                clicked.clickCount += 1;
                ClickCounter.putCount(clicked.activity, clicked.activity.getString(R.string.click), callback.fragment.clickCount);
                break;
            } case 3: {
                // Same flow as case 2 with the category callback and type "2"; the extras and the
                // tag "love" match case 2.
                CategoryResponseCallback callback = (CategoryResponseCallback) target;
                Response<ApiResponse> response1 = (Response<ApiResponse>) response;
                PackageUtils.type = String.valueOf(2);
                Intent intent = new Intent(callback.fragment.activity, Play_Video_Activity.class);
                intent.putExtra("VideoURl", response1.body().getVideos().get(i).getVideoUrl())
                        .putExtra("getDownload", response1.body().getVideos().get(i).getDownload())
                        .putExtra("getLiked", response1.body().getVideos().get(i).getLiked())
                        .putExtra("getThumbUrl", response1.body().getVideos().get(i).getThumbUrl())
                        .putExtra("getVideoID", response1.body().getVideos().get(i).getVideoId())
                        .putExtra("getVideoTitle", response1.body().getVideos().get(i).getVideoTitle())
                        .putExtra("getView", response1.body().getVideos().get(i).getViews())
                        .putExtra("getCategoey", response1.body().getVideos().get(i).getCategory())
                        .putExtra("getTag", "love");
                HomeFragment view = callback.fragment;
                if (view.clickCount % 2 == 0) {
                    Handler handler = HandlerProvider.forDialog(view.progressDialog);
                    handler.postDelayed(new DelayedIntentLauncher(callback, intent), 1000);
                } else {
                    view.startActivity(intent);
                }
                HomeFragment clicked = callback.fragment;
                clicked.clickCount += 1;
                // Reads the key through the fragment's getString, where case 2 goes through its
                // activity; both use R.string.click.
                ClickCounter.putCount(clicked.activity, clicked.getString(R.string.click), callback.fragment.clickCount);
                break;
            } default: {
                // Reached for every kind except 2 and 3 and expects the trending constructor's
                // fields; it sets no PackageUtils.type, passes no category extra and leaves the
                // tag empty.
                TrendingFragment.ResponseCallback callback = (TrendingFragment.ResponseCallback) target;
                Response<ApiResponse> response1 = (Response<ApiResponse>) response;
                Intent intent = new Intent(callback.fragment.getContext(), Play_Video_Activity.class);
                intent.putExtra("VideoURl", response1.body().getVideos().get(i).getVideoUrl())
                        .putExtra("getDownload", response1.body().getVideos().get(i).getDownload())
                        .putExtra("getLiked", response1.body().getVideos().get(i).getLiked())
                        .putExtra("getThumbUrl", response1.body().getVideos().get(i).getThumbUrl())
                        .putExtra("getVideoID", response1.body().getVideos().get(i).getVideoId())
                        .putExtra("getVideoTitle", response1.body().getVideos().get(i).getVideoTitle())
                        .putExtra("getView", response1.body().getVideos().get(i).getViews())
                        .putExtra("getTag", "");
                TrendingFragment trendingFragment = callback.fragment;
                // Same alternation as above, but on the trending fragment's own clickCount,
                // separate from HomeFragment's count.
                if (trendingFragment.clickCount % 2 == 0) {
                    Handler handler = HandlerProvider.forDialog(trendingFragment.progressDialog);
                    handler.postDelayed(new DelayedIntentLauncher(callback, intent), 1000);
                } else {
                    trendingFragment.startActivity(intent);
                }
                TrendingFragment clicked = callback.fragment;
                clicked.clickCount += 1;
                // Written after the increment, so the first click in this fragment stores 1.
                ClickCounter.putCount(clicked.getActivity(), callback.fragment.getString(R.string.click), callback.fragment.clickCount);
                break;
            }
        }
    }

    /**
     * kind 0: built by AdConfigProvider.b for e.
     */
    public CallbackDispatcher(ExecutorService target, l0_2.b_2 response) {
        this.kind = 0;
        this.target = target;
        this.response = response;
    }

    /**
     * kind 1: for onNativeAdLoaded, with the container the ad goes into.
     */
    public CallbackDispatcher(NativeAdHost target, FrameLayout response) {
        this.kind = 1;
        this.target = target;
        this.response = response;
    }

    /**
     * kind 2: music list clicks, setting type "7".
     */
    public CallbackDispatcher(MusicResponseCallback target, Response<ApiResponse> response) {
        this.kind = 2;
        this.target = target;
        this.response = response;
    }

    /**
     * kind 3: category list clicks, setting type "2".
     */
    public CallbackDispatcher(CategoryResponseCallback target, Response<ApiResponse> response) {
        this.kind = 3;
        this.target = target;
        this.response = response;
    }

    /**
     * kind 4: trending list clicks, handled by the default branch.
     */
    public CallbackDispatcher(TrendingFragment.ResponseCallback target, Response<ApiResponse> response) {
        this.kind = 4;
        this.target = target;
        this.response = response;
    }
}
