/*
 * Handles video taps and native ad loads for the home and search screens with one class whose
 * constructors tag each instance with a kind and two captured objects. A category tap reads the
 * tapped video from a Retrofit response and copies its fields into an intent for
 * Play_Video_Activity. It sets the shared ApiConstants.currentCategory where the branch does so,
 * then launches the player at once or after a delay by the screen's click count, which it
 * increments and persists. A native ad load inflates the unified ad layout, binds the ad and swaps
 * it into the captured FrameLayout.
 */
package app.ads.callbacks;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.FrameLayout;


import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.fensabex.army.video_status_for_whatsapp.Activity.Home_Activity;
import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;
import com.fensabex.army.video_status_for_whatsapp.Activity.SearchActivity;
import com.fensabex.army.video_status_for_whatsapp.R;

import dispatch.CategoryExtras;
import dispatch.DownloadExtra;
import app.dispatch.HandlerProvider;
import app.dispatch.IntentLaunchTask;
import dispatch.LikedExtra;
import dispatch.ThumbUrlExtra;
import dispatch.VideoIdExtra;
import dispatch.VideoTitleExtra;
import dispatch.VideoUrlExtra;
import dispatch.ViewExtra;

import app.home.ExploreResponseCallback;
import app.home.HomeFragment;
import app.home.HomeSectionAResponseCallback;
import app.home.SectionBResponseCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import model.ApiResponse;
import model.SearchResponse;

import retrofit2.Response;

import tokenprovider.TokenSource;

import tokens.TokenListener;

import util.ApiConstants;
import util.ClickCounter;
import util.NativeAdBinder;

import app.videolist.CategoryVideoAdapter;
import app.videolist.HomeVideoAdapter;
import app.videolist.StatusListAdapter;

/**
 * Kinds map to constructors as follows: 0 is an executor and change listener, 1 a token source and
 * scheduled executor, 2 and 5 an activity or fragment with an ad container, 3 and 4 search
 * callbacks, and 6, 7 and 8 home section callbacks, each with its response.
 */
public final class MultiActionHandler implements TokenListener, NativeAd.OnNativeAdLoadedListener, StatusListAdapter.StatusListHolder, HomeVideoAdapter.OnHomeItemClickListener, CategoryVideoAdapter.OnCategoryClickListener {
    // Selects which pair of captured objects the callbacks work on.
    public final int kind;
    /**
     * The first captured object: a callback, screen, executor or token source, depending on kind.
     */
    public final Object target;
    /**
     * The second captured object, usually the Response whose body holds the video list, or the
     * FrameLayout that receives an ad.
     */
    public final Object payload;

    @Override
    public void onCategoryClick(int position) {
        // Kinds 3, 4, 6 and 7 have cases; every other kind falls to the default, which only works
        // with the ExploreResponseCallback of kind 8.
        switch (kind) {
            case 3: {
                SearchActivity.SearchCallback callback = (SearchActivity.SearchCallback) target;
                Response response = (Response) payload;
                // Unlike the home branches, the category here is copied from the search activity
                // rather than fixed.
                ApiConstants.currentCategory = callback.activity.category;
                Intent intent = new Intent(callback.activity, Play_Video_Activity.class);
                // Read inside out: VideoUrlExtra.put runs first with the item at position, and its
                // result is cast back to ApiResponse so the same item can be fetched again for
                // DownloadExtra. Liked, ThumbUrl, VideoId, VideoTitle and View follow, and
                // CategoryExtras.put runs last with its two keys and the value love. The body must
                // be non-null and position inside getVideos() or a read throws.
                CategoryExtras.put((ApiResponse.VideoItem) ((ApiResponse) ViewExtra.put((ApiResponse.VideoItem) ((ApiResponse) VideoTitleExtra.put((ApiResponse.VideoItem) ((ApiResponse) VideoIdExtra.put((ApiResponse.VideoItem) ((ApiResponse) ThumbUrlExtra.put((ApiResponse.VideoItem) ((ApiResponse) LikedExtra.put((ApiResponse.VideoItem) ((ApiResponse) DownloadExtra.put((ApiResponse.VideoItem) ((ApiResponse) VideoUrlExtra.put((ApiResponse.VideoItem) ((ApiResponse) response.body())
                        .getVideos().get(position), intent, "VideoURl", response)).getVideos().get(position), intent, "getDownload", response)).getVideos().get(position),
                        intent, "getLiked", response)).getVideos().get(position), intent, "getThumbUrl", response)).getVideos().get(position), intent,
                        "getVideoID", response)).getVideos().get(position), intent, "getVideoTitle", response)).getVideos().get(position), intent, "getView", response))
                        .getVideos().get(position), intent, "getCategoey", "getTag", "love");
                SearchActivity activity = callback.activity;
                // Every second click launches the player after a short delay.
                if (activity.clickCount % 2 == 0) {
                    // The delayed task captures the search callback and the intent; with
                    // clickCount 0 it is posted 1000 ms ahead, and with 1 the activity starts the
                    // player directly.
                    HandlerProvider.forDialog(activity.progressDialog).postDelayed(new IntentLaunchTask(callback, intent), 1000L);
                } else {
                    activity.startActivity(intent);
                }
                SearchActivity countedActivity = callback.activity;
                countedActivity.clickCount++;
                // The stored value is the incremented count, so after the first click the
                // persisted value is 1.
                ClickCounter.putCount(countedActivity, countedActivity.getString(R.string.click), callback.activity.clickCount);
                return;
            }
            case 4: {
                SearchActivity.QueryHandler.ResultCallback callback = (SearchActivity.QueryHandler.ResultCallback) target;
                Response response = (Response) payload;
                // This branch builds the intent on the application context and leaves
                // currentCategory unchanged.
                Intent intent = new Intent(callback.parent.activity.getApplicationContext(), Play_Video_Activity.class);
                // The same inside-out chain, but over a SearchResponse body and stopping after the
                // title extra; the view count is then read with getViews and put directly, with no
                // category extras.
                intent.putExtra("getView",
                        ((ApiResponse.VideoItem) ((SearchResponse) VideoTitleExtra.put((ApiResponse.VideoItem) ((SearchResponse) VideoIdExtra.put((ApiResponse.VideoItem) ((SearchResponse) ThumbUrlExtra.put((ApiResponse.VideoItem) ((SearchResponse) LikedExtra.put((ApiResponse.VideoItem) ((SearchResponse) DownloadExtra.put((ApiResponse.VideoItem) ((SearchResponse) VideoUrlExtra.put((ApiResponse.VideoItem) ((SearchResponse) response.body())
                        .getVideos().get(position), intent, "VideoURl", response)).getVideos().get(position), intent, "getDownload", response)).getVideos().get(position),
                        intent, "getLiked", response)).getVideos().get(position), intent, "getThumbUrl", response)).getVideos().get(position), intent,
                        "getVideoID", response)).getVideos().get(position), intent, "getVideoTitle", response)).getVideos().get(position)).getViews());
                intent.putExtra("getTag", "");
                SearchActivity activity = callback.parent.activity;
                // Parity check and increment both act on callback.parent.activity, so an even
                // count such as 2 delays this launch by 1000 ms and the saved value becomes 3.
                if (activity.clickCount % 2 == 0) {
                    HandlerProvider.forDialog(activity.progressDialog).postDelayed(new IntentLaunchTask(callback, intent), 1000L);
                } else {
                    activity.startActivity(intent);
                }
                SearchActivity countedActivity = callback.parent.activity;
                countedActivity.clickCount++;
                ClickCounter.putCount(countedActivity, countedActivity.getString(R.string.click), callback.parent.activity.clickCount);
                return;
            }
            case 6: {
                HomeSectionAResponseCallback callback = (HomeSectionAResponseCallback) target;
                Response response = (Response) payload;
                // String.valueOf(4) stores "4" in the shared static, which stays set after this
                // click for any later reader.
                ApiConstants.currentCategory = String.valueOf(4);
                Intent intent = new Intent(callback.home.activity, Play_Video_Activity.class);
                CategoryExtras.put((ApiResponse.VideoItem) ((ApiResponse) ViewExtra.put((ApiResponse.VideoItem) ((ApiResponse) VideoTitleExtra.put((ApiResponse.VideoItem) ((ApiResponse) VideoIdExtra.put((ApiResponse.VideoItem) ((ApiResponse) ThumbUrlExtra.put((ApiResponse.VideoItem) ((ApiResponse) LikedExtra.put((ApiResponse.VideoItem) ((ApiResponse) DownloadExtra.put((ApiResponse.VideoItem) ((ApiResponse) VideoUrlExtra.put((ApiResponse.VideoItem) ((ApiResponse) response.body())
                        .getVideos().get(position), intent, "VideoURl", response)).getVideos().get(position), intent, "getDownload", response)).getVideos().get(position),
                        intent, "getLiked", response)).getVideos().get(position), intent, "getThumbUrl", response)).getVideos().get(position), intent,
                        "getVideoID", response)).getVideos().get(position), intent, "getVideoTitle", response)).getVideos().get(position), intent, "getView", response))
                        .getVideos().get(position), intent, "getCategoey", "getTag", "love");
                HomeFragment fragment = callback.home;
                // The fragment's clickCount decides the path: 6 posts the delayed launch and 7
                // starts at once.
                if (fragment.clickCount % 2 == 0) {
                    HandlerProvider.forDialog(fragment.progressDialog).postDelayed(new IntentLaunchTask(callback, intent), 1000L);
                } else {
                    fragment.startActivity(intent);
                }
                HomeFragment countedFragment = callback.home;
                countedFragment.clickCount++;
                // The saved value is read back through callback.home after the increment, so it
                // matches the new count.
                ClickCounter.putCount(countedFragment.activity, countedFragment.getString(R.string.click), callback.home.clickCount);
                return;
            }
            case 7: {
                SectionBResponseCallback callback = (SectionBResponseCallback) target;
                Response response = (Response) payload;
                // This section records "6" as the current category.
                ApiConstants.currentCategory = String.valueOf(6);
                Intent intent = new Intent(callback.home.activity, Play_Video_Activity.class);
                CategoryExtras.put((ApiResponse.VideoItem) ((ApiResponse) ViewExtra.put((ApiResponse.VideoItem) ((ApiResponse) VideoTitleExtra.put((ApiResponse.VideoItem) ((ApiResponse) VideoIdExtra.put((ApiResponse.VideoItem) ((ApiResponse) ThumbUrlExtra.put((ApiResponse.VideoItem) ((ApiResponse) LikedExtra.put((ApiResponse.VideoItem) ((ApiResponse) DownloadExtra.put((ApiResponse.VideoItem) ((ApiResponse) VideoUrlExtra.put((ApiResponse.VideoItem) ((ApiResponse) response.body())
                        .getVideos().get(position), intent, "VideoURl", response)).getVideos().get(position), intent, "getDownload", response)).getVideos().get(position),
                        intent, "getLiked", response)).getVideos().get(position), intent, "getThumbUrl", response)).getVideos().get(position), intent,
                        "getVideoID", response)).getVideos().get(position), intent, "getVideoTitle", response)).getVideos().get(position), intent, "getView", response))
                        .getVideos().get(position), intent, "getCategoey", "getTag", "love");
                HomeFragment fragment = callback.home;
                // Same parity rule as the kind 6 branch, applied to callback.home's clickCount.
                if (fragment.clickCount % 2 == 0) {
                    HandlerProvider.forDialog(fragment.progressDialog).postDelayed(new IntentLaunchTask(callback, intent), 1000L);
                } else {
                    fragment.startActivity(intent);
                }
                HomeFragment countedFragment = callback.home;
                countedFragment.clickCount++;
                ClickCounter.putCount(countedFragment.activity, countedFragment.getString(R.string.click), callback.home.clickCount);
                return;
            }
            default: {
                // Reached for kind 8; this callback exposes its fragment as fragment rather than
                // home.
                ExploreResponseCallback callback = (ExploreResponseCallback) target;
                Response response = (Response) payload;
                // The explore list records "1" as the current category.
                ApiConstants.currentCategory = String.valueOf(1);
                Intent intent = new Intent(callback.fragment.activity, Play_Video_Activity.class);
                CategoryExtras.put((ApiResponse.VideoItem) ((ApiResponse) ViewExtra.put((ApiResponse.VideoItem) ((ApiResponse) VideoTitleExtra.put((ApiResponse.VideoItem) ((ApiResponse) VideoIdExtra.put((ApiResponse.VideoItem) ((ApiResponse) ThumbUrlExtra.put((ApiResponse.VideoItem) ((ApiResponse) LikedExtra.put((ApiResponse.VideoItem) ((ApiResponse) DownloadExtra.put((ApiResponse.VideoItem) ((ApiResponse) VideoUrlExtra.put((ApiResponse.VideoItem) ((ApiResponse) response.body())
                        .getVideos().get(position), intent, "VideoURl", response)).getVideos().get(position), intent, "getDownload", response)).getVideos().get(position),
                        intent, "getLiked", response)).getVideos().get(position), intent, "getThumbUrl", response)).getVideos().get(position), intent,
                        "getVideoID", response)).getVideos().get(position), intent, "getVideoTitle", response)).getVideos().get(position), intent, "getView", response))
                        .getVideos().get(position), intent, "getCategoey", "getTag", "love");
                HomeFragment fragment = callback.fragment;
                // An even count delays the launch through the dialog's handler by 1000 ms; an odd
                // one starts at once.
                if (fragment.clickCount % 2 == 0) {
                    HandlerProvider.forDialog(fragment.progressDialog).postDelayed(new IntentLaunchTask(callback, intent), 1000L);
                } else {
                    fragment.startActivity(intent);
                }
                HomeFragment countedFragment = callback.fragment;
                countedFragment.clickCount++;
                ClickCounter.putCount(countedFragment.activity, countedFragment.getString(R.string.click), callback.fragment.clickCount);
                return;
            }
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Kind 2 targets the activity; every other kind takes the default, which expects the
        // HomeFragment of kind 5.
        switch (kind) {
            case 2: {
                Home_Activity homeActivity = (Home_Activity) target;
                FrameLayout frameLayout = (FrameLayout) payload;
                // Inflated with no parent so it can be added to the container after binding.
                NativeAdView adView = (NativeAdView) homeActivity.getLayoutInflater().inflate(R.layout.google_ad_unified, null);
                new NativeAdBinder().bind(nativeAd, adView);
                // Removing old children first leaves exactly one ad view in the container per
                // load.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                return;
            }
            default: {
                HomeFragment homeFragment = (HomeFragment) target;
                FrameLayout frameLayout = (FrameLayout) payload;
                LayoutInflater inflater = homeFragment.getLayoutInflater();
                NativeAdView adView = (NativeAdView) (inflater == null ? homeFragment.onGetLayoutInflater(null) : inflater)
                        .inflate(R.layout.google_ad_unified, null);
                new NativeAdBinder().bind(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                return;
            }
        }
    }

    /**
     * Kind 1 keeps a token source and a scheduled executor, neither of which the click or ad
     * branches use.
     */
    public MultiActionHandler(TokenSource tokenSource, ScheduledExecutorService scheduledExecutorService) {
        this.kind = 1;
        this.target = tokenSource;
        this.payload = scheduledExecutorService;
    }

    /**
     * Kind 2, used by c(NativeAd).
     */
    public MultiActionHandler(Home_Activity home_Activity, FrameLayout frameLayout) {
        this.kind = 2;
        this.target = home_Activity;
        this.payload = frameLayout;
    }

    /**
     * Kind 3, read by the first onCategoryClick case together with its response.
     */
    public MultiActionHandler(SearchActivity.SearchCallback resultsCallback, Response response) {
        this.kind = 3;
        this.target = resultsCallback;
        this.payload = response;
    }

    /**
     * Kind 4, the search path that builds the intent on the application context.
     */
    public MultiActionHandler(SearchActivity.QueryHandler.ResultCallback queryCallback, Response response) {
        this.kind = 4;
        this.target = queryCallback;
        this.payload = response;
    }

    /**
     * Kind 0 pairs an executor with a change listener; ResponseActionHandler.onTaskReady creates
     * this kind and registers it on the auth source as a token listener.
     */
    public MultiActionHandler(ExecutorService executorService, TokenSource.ChangeListener changeListener) {
        this.kind = 0;
        this.target = executorService;
        this.payload = changeListener;
    }

    /**
     * Kind 6, the section that records category "4".
     */
    public MultiActionHandler(HomeSectionAResponseCallback callback, Response response) {
        this.kind = 6;
        this.target = callback;
        this.payload = response;
    }

    /**
     * Kind 7, the section that records category "6".
     */
    public MultiActionHandler(SectionBResponseCallback callback, Response response) {
        this.kind = 7;
        this.target = callback;
        this.payload = response;
    }

    /**
     * Kind 5 has no case of its own and takes the default branch of c(NativeAd).
     */
    public MultiActionHandler(HomeFragment homeFragment, FrameLayout frameLayout) {
        this.kind = 5;
        this.target = homeFragment;
        this.payload = frameLayout;
    }

    /**
     * Kind 8 has no case of its own; the default branch of onCategoryClick serves it.
     */
    public MultiActionHandler(ExploreResponseCallback callback, Response response) {
        this.kind = 8;
        this.target = callback;
        this.payload = response;
    }
}
