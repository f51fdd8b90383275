/*
 * Serves as one listener object for five unrelated callbacks, each bound to the owner passed to
 * the constructor. A download-list tap builds a player intent and starts it at once or after a
 * delay, depending on a persisted click count. A loaded native ad is inflated into a list cell,
 * and a favourites tap starts an animation. A ready component is stored in a provider, and an
 * update check may start the update flow.
 */
package app.ads.callbacks;

import android.content.Intent;
import android.content.IntentSender;
import android.view.View;



import com.google.android.play.core.appupdate.AppUpdateInfo;

import authbridge.AuthSource;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.fensabex.army.video_status_for_whatsapp.Activity.Home_Activity;
import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;
import com.fensabex.army.video_status_for_whatsapp.R;

import deferred.ComponentSupplier;
import deferred.LazyComponent;

import app.dispatch.HandlerProvider;
import app.dispatch.IntentLaunchTask;

import app.home.DownloadFragment;
import app.home.FavouritesFragment;
import app.home.VideoItemTapListener;


import com.google.android.play.core.tasks.OnSuccessListener;

import util.ClickCounter;
import util.NativeAdBinder;

import app.videolist.ClickableItemAdapter;
import app.videolist.StatusListAdapter;
import app.videolist.VideoAdapter;

public final class AdEventHandler implements LazyComponent.ReadyHandler, OnSuccessListener, NativeAd.OnNativeAdLoadedListener, ClickableItemAdapter.ItemClickHolder, VideoAdapter.OnItemClickListener {
    /**
     * Holds the single object given to the constructor; a callback invoked on a handler built for
     * another owner type fails with ClassCastException at its first cast.
     */
    public final Object owner;

    @Override
    public void onItemClick(int i) {
        DownloadFragment fragment = (DownloadFragment) owner;
        Intent intent = new Intent(fragment.getActivity(), Play_Video_Activity.class);
        // Every extra reads itemList.get(i) again, so i must be inside the list or the first read
        // throws before anything launches.
        intent.putExtra("VideoURl", fragment.itemList.get(i).videoUrl);
        intent.putExtra("getDownload", fragment.itemList.get(i).download);
        intent.putExtra("getLiked", fragment.itemList.get(i).liked);
        intent.putExtra("getThumbUrl", fragment.itemList.get(i).thumbUrl);
        intent.putExtra("getVideoID", String.valueOf(fragment.itemList.get(i).videoId));
        intent.putExtra("getVideoTitle", fragment.itemList.get(i).videoTitle);
        intent.putExtra("getView", fragment.itemList.get(i).views);
        intent.putExtra("getTag", "");
        // Every second click launches the player after a short delay.
        if (fragment.savedCount % 2 == 0) {
            // With savedCount 4 the launch is posted 1000 ms ahead on the dialog's handler; with 5
            // it starts at once.
            HandlerProvider.forDialog(fragment.progressDialog).postDelayed(new IntentLaunchTask(fragment, intent), 1000L);
        } else {
            fragment.startActivity(intent);
        }
        // The count rises only after the parity test and is then saved under the R.string.click
        // key, so the next click takes the other branch.
        fragment.savedCount++;
        ClickCounter.putCount(fragment.activity, fragment.getString(R.string.click), fragment.savedCount);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        StatusListAdapter.AdViewHolder holder = (StatusListAdapter.AdViewHolder) owner;
        NativeAdView adView = (NativeAdView) holder.adapter.activity.getLayoutInflater().inflate(R.layout.google_ad_unified, null);
        new NativeAdBinder().bind(nativeAd, adView);
        // Clearing first makes a newly loaded ad replace the old one instead of stacking in the
        // container.
        holder.adContainer.removeAllViews();
        holder.adContainer.addView(adView);
    }

    @Override
    public void onItemClick(int i, View view) {
        FavouritesFragment fragment = (FavouritesFragment) owner;
        view.startAnimation(fragment.clickAnimation);
        // The animation object belongs to the fragment, so each tap replaces the previous listener
        // with one bound to this position.
        fragment.clickAnimation.setAnimationListener(new VideoItemTapListener(fragment, i));
    }

    /**
     * Publishes the ready auth source into the provider's holder, after which requestToken stops
     * answering with a null token.
     */
    @Override
    public void onTaskReady(ComponentSupplier supplier) {
        ((AdProviderImpl) owner).adHolder.set((AuthSource) supplier.get());
    }

    @Override
    public void onSuccess(Object result) {
        Home_Activity activity = (Home_Activity) owner;
        AppUpdateInfo updateInfo = (AppUpdateInfo) result;
        // Only an availability value of 3 starts the flow; 1 is passed as the update type and 123
        // as the request code. A send failure is printed and otherwise ignored.
        if (updateInfo.updateAvailability == 3) {
            try {
                activity.appUpdateManager.startUpdateFlowForResult(updateInfo, 1, activity, 123);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    public AdEventHandler(Home_Activity home_Activity) {
        this.owner = home_Activity;
    }

    public AdEventHandler(StatusListAdapter.AdViewHolder adViewHolder) {
        this.owner = adViewHolder;
    }

    public AdEventHandler(DownloadFragment downloadFragment) {
        this.owner = downloadFragment;
    }

    public AdEventHandler(FavouritesFragment favouritesFragment) {
        this.owner = favouritesFragment;
    }

    public AdEventHandler(AdProviderImpl adProviderImpl) {
        this.owner = adProviderImpl;
    }
}
