/*
 * Single callback object for eight unrelated hosts: each constructor stores its argument in host,
 * and each interface method casts host back to the one type it serves. The callbacks fill a native
 * ad view for a list row, open the player from the downloads list, store ad unit labels after
 * splash initialisation, animate a favourites click, hand a provider's result to AdConfigProvider,
 * start an in-app update and end the app after a review flow. A method called on an instance built
 * for a different host fails its cast, so an instance must only be registered for the callback
 * matching its constructor.
 */
package app.ads.callbacks;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.fensabex.army.video_status_for_whatsapp.Activity.Home_Activity;
import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;
import com.fensabex.army.video_status_for_whatsapp.Activity.SplashScreen;
import com.fensabex.army.video_status_for_whatsapp.R;
import com.fensabex.army.video_status_for_whatsapp.util.AppOpenManager;

import app.launch.DelayedIntentLauncher;
import app.ui.listeners.ExitHolder;
import app.ui.listeners.SplashRunnable;
import util.AdConfig;
import util.ClickCounter;

import app.home.DownloadFragment;
import app.home.FavouritesFragment;
import app.home.VideoItemAnimationListener;

import g9.p_2;

import q4.tn;

import app.dispatch.HandlerProvider;

public final class AdEventHandler2 implements p7.a_2.a_3, OnSuccessListener, y4.c_2, NativeAd.OnNativeAdLoadedListener, OnCompleteListener, app.videolist.VideoAdapter.OnItemClickListener, app.videolist.ClickableItemAdapter.ItemClickHolder, g9.p_2.b_2 {

    /**
     * Holds whichever constructor argument was given; no method checks its type before casting, so
     * a mismatched callback throws ClassCastException.
     */
    public final Object host;

    /**
     * Builds a google_ad_unified view for the row held by an AdViewHolder: registers each asset
     * view, fills those whose value is present, then attaches the ad and swaps the view into the
     * holder's container.
     */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        app.videolist.MultiViewAdapter.AdViewHolder host = (app.videolist.MultiViewAdapter.AdViewHolder) this.host;
        String headline = null;
        // Inflated without a parent, so it only gets layout params when it is added to adContainer
        // below.
        NativeAdView adView = (NativeAdView) host.adapter.activity.getLayoutInflater().inflate(R.layout.google_ad_unified, null);
        // Set the media view.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        TextView headlineView = (TextView) adView.getHeadlineView();
        // The headline is read through the concrete tn object rather than getHeadline(); if that
        // remote call throws, headline stays null and setText(null) leaves the view empty.
        tn ad = (tn) nativeAd;
        try {
            headline = ad.a.b();
        } catch (RemoteException e) {
            // The failure is only logged, with an empty message; binding goes on with the other
            // assets.
            androidx.appcompat.widget.l_2.k("", e);
        }
        headlineView.setText(headline);

        // Assets that are missing are hidden.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the empty slot's space in the layout, whereas a missing icon below
            // uses GONE and frees it.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The icon drawable is read straight from the tn fields rather than through the NativeAd
        // accessors used for the other assets.
        if (ad.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ad.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // getStarRating returns a Double, so it is null-checked and then narrowed with floatValue
        // for the RatingBar.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called only after every asset view is registered and filled, so the ad is tied to the
        // finished view.
        adView.setNativeAd(nativeAd);
        // Clearing first means a reload replaces the previous ad in this container instead of
        // adding a second one.
        host.adContainer.removeAllViews();
        host.adContainer.addView(adView);
    }

    /**
     * Opens Play_Video_Activity for item i of the fragment's itemList, passing its fields as
     * extras; the video id is turned into a String and getTag is empty.
     */
    @Override
    public void onItemClick(int i) {
        DownloadFragment host = (DownloadFragment) this.host;
        Intent intent = new Intent(host.getContext(),
                Play_Video_Activity.class)
                .putExtra("VideoURl", host.itemList.get(i).videoUrl)
                .putExtra("getDownload", host.itemList.get(i).download)
                .putExtra("getLiked", host.itemList.get(i).liked)
                .putExtra("getThumbUrl", host.itemList.get(i).thumbUrl)
                .putExtra("getVideoID", String.valueOf(host.itemList.get(i).videoId))
                .putExtra("getVideoTitle", host.itemList.get(i).videoTitle)
                .putExtra("getView", host.itemList.get(i).views)
                .putExtra("getTag", "");
        // Parity before the increment picks the path: savedCount 0 posts the launch for 1000 ms
        // later and stores 1; the next click sees 1, starts at once and stores 2.
        if (host.savedCount % 2 == 0)
        {
            // The delayed path hands the fragment and intent to a DelayedIntentLauncher instead of
            // starting the activity here.
            final Handler handler = HandlerProvider.forDialog(host.progressDialog);
            handler.postDelayed(new DelayedIntentLauncher(host, intent), 1000);
        }
        else
        {
            host.startActivity(intent);
        }
        // The count goes up after the parity check, so putCount receives the value after the
        // click.
        host.savedCount += 1;
        // Stored through ClickCounter under the key from R.string.click, with the host activity as
        // context.
        ClickCounter.putCount(host.activity, host.getString(R.string.click), host.savedCount);
    }

    /**
     * Runs with an initialisation result: builds 19 ad labels with AdTitleBuilder, each from an
     * activity name string, the object from initStat.h() and a suffix, and stores each with
     * AdConfig under a matching key. The app_open label reuses the first activity's string.
     */
    @Override
    public void b(y4.g_2 initStat) {
        SplashScreen host = (SplashScreen) this.host;
        //app_open
        AdConfig.setValue(host, "app_open", AdTitleBuilder.buildAdLabel(host, R.string.first_activity, (x6.a_2) initStat.h(), "app_open"));
        //first
        AdConfig.setValue(host, "first_interstitial", AdTitleBuilder.buildAdLabel(host, R.string.first_activity, (x6.a_2) initStat.h(), "interstitial"));
        AdConfig.setValue(host, "first_native", AdTitleBuilder.buildAdLabel(host, R.string.first_activity, (x6.a_2) initStat.h(), "native"));
        AdConfig.setValue(host, "first_banner", AdTitleBuilder.buildAdLabel(host, R.string.first_activity, (x6.a_2) initStat.h(), "banner"));
        //second
        AdConfig.setValue(host, "second_interstitial", AdTitleBuilder.buildAdLabel(host, R.string.second_activity, (x6.a_2) initStat.h(), "interstitial"));
        AdConfig.setValue(host, "second_native", AdTitleBuilder.buildAdLabel(host, R.string.second_activity, (x6.a_2) initStat.h(), "native"));
        AdConfig.setValue(host, "second_banner", AdTitleBuilder.buildAdLabel(host, R.string.second_activity, (x6.a_2) initStat.h(), "banner"));
        //third
        AdConfig.setValue(host, "third_interstitial", AdTitleBuilder.buildAdLabel(host, R.string.third_activity, (x6.a_2) initStat.h(), "interstitial"));
        AdConfig.setValue(host, "third_native", AdTitleBuilder.buildAdLabel(host, R.string.third_activity, (x6.a_2) initStat.h(), "native"));
        AdConfig.setValue(host, "third_banner", AdTitleBuilder.buildAdLabel(host, R.string.third_activity, (x6.a_2) initStat.h(), "banner"));

        //(alter)
        //first
        AdConfig.setValue(host, "first_a_interstitial", AdTitleBuilder.buildAdLabel(host, R.string.first_activity, (x6.a_2) initStat.h(), "a_interstitial"));
        AdConfig.setValue(host, "first_a_native", AdTitleBuilder.buildAdLabel(host, R.string.first_activity, (x6.a_2) initStat.h(), "a_native"));
        AdConfig.setValue(host, "first_a_banner", AdTitleBuilder.buildAdLabel(host, R.string.first_activity, (x6.a_2) initStat.h(), "a_banner"));

        //second
        AdConfig.setValue(host, "second_a_interstitial", AdTitleBuilder.buildAdLabel(host, R.string.second_activity, (x6.a_2) initStat.h(), "a_interstitial"));
        AdConfig.setValue(host, "second_a_native", AdTitleBuilder.buildAdLabel(host, R.string.second_activity, (x6.a_2) initStat.h(), "a_native"));
        AdConfig.setValue(host, "second_a_banner", AdTitleBuilder.buildAdLabel(host, R.string.second_activity, (x6.a_2) initStat.h(), "a_banner"));

        //third
        AdConfig.setValue(host, "third_a_interstitial", AdTitleBuilder.buildAdLabel(host, R.string.third_activity, (x6.a_2) initStat.h(), "a_interstitial"));
        AdConfig.setValue(host, "third_a_native", AdTitleBuilder.buildAdLabel(host, R.string.third_activity, (x6.a_2) initStat.h(), "a_native"));
        AdConfig.setValue(host, "third_a_banner", AdTitleBuilder.buildAdLabel(host, R.string.third_activity, (x6.a_2) initStat.h(), "a_banner"));

        // Created only after all 19 values are stored, and before the splash step is scheduled.
        host.appOpenManager = new AppOpenManager(host);
        // new Handler() binds to the calling thread's looper; SplashRunnable runs there after 2000
        // ms.
        new Handler().postDelayed(new SplashRunnable(host), 2000);
    }

    /**
     * Plays the fragment's shared clickAnimation on the tapped view; setAnimationListener replaces
     * any earlier listener, so the animation only reports to the VideoItemAnimationListener for
     * the latest pos.
     */
    @Override
    public void onItemClick(int pos, View view) {
        FavouritesFragment host = (FavouritesFragment) this.host;
        view.startAnimation(host.clickAnimation);
        // Finally we register a callback
        host.clickAnimation.setAnimationListener(new VideoItemAnimationListener(host, pos));
    }

    /**
     * Stores the provider's result in AdConfigProvider.adRef, which AdConfigProvider.a reads;
     * until this runs, a call to a passes null to its dialog.
     */
    @Override
    public void e(p7.b_2 future) {
        AdConfigProvider host = (AdConfigProvider) this.host;
        host.adRef.set((v6.a_2) future.get());
    }

    /**
     * Checks an AppUpdateInfo and, when the condition below holds, starts the update flow with
     * type 1 and request code 123 against Home_Activity, so the outcome comes back to that
     * activity under 123.
     */
    @Override
    public void onSuccess(Object request) {
        Home_Activity host = (Home_Activity) this.host;
        AppUpdateInfo e = (AppUpdateInfo) request;
        // && binds tighter than ||, so this reads as (2 and lookup not null) or 3.
        if (e.updateAvailability == 2 &&
                e.a(AppUpdateOptions.defaultOptions(1)) != null ||
                e.updateAvailability == 3) {
            // A SendIntentException is only printed; the app keeps running without the update
            // prompt.
            try {
                host.appUpdateManager.startUpdateFlowForResult(e, 1, host, 123);
            } catch (IntentSender.SendIntentException err) {
                err.printStackTrace();
            }
        }
    }

    /**
     * Called when the task finishes, whether it succeeded or failed; the task itself is never
     * read.
     */
    @Override
    public void onComplete(Task task) {
        ExitHolder host = (ExitHolder) this.host;
        // The finished review flow sends the task to the back and then ends the process.
        host.owner.activity.moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
        host.owner.dialog.cancel();
    }

    /**
     * Each constructor only stores its argument; the type chosen here decides which callback
     * method the instance can serve.
     */
    public AdEventHandler2(DownloadFragment host) {
        this.host = host;
    }

    public AdEventHandler2(FavouritesFragment host) {
        this.host = host;
    }

    public AdEventHandler2(Home_Activity host) {
        this.host = host;
    }

    public AdEventHandler2(p_2 host) {
        this.host = host;
    }

    public AdEventHandler2(app.videolist.MultiViewAdapter.AdViewHolder host) {
        this.host = host;
    }

    public AdEventHandler2(ExitHolder host) {
        this.host = host;
    }

    public AdEventHandler2(SplashScreen host) {
        this.host = host;
    }

    public AdEventHandler2(AdConfigProvider host) {
        this.host = host;
    }
}
