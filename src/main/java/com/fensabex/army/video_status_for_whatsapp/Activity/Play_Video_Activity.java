/*
 * Plays one video whose URL, id, title and counters arrive as launching-intent extras, and offers
 * liking, downloading and sharing of that video, a two-column grid of related videos from the API,
 * and banner, interstitial and native ads. onCreate builds the download dialog, whose views the
 * download listener later updates, starts the three ad loads, reads the extras into fields and
 * attaches click listeners built with this activity and small integer codes. shareVideo takes a
 * code that picks the share target: when the store records the video as downloaded it sends the
 * saved file at once, otherwise it downloads into the public Downloads folder first with
 * OkDownload. The player is held in a static field set in onCreate, which postDelayedAction,
 * onPause, onBackPressed and onConfigurationChanged all use, so they must run only after onCreate.
 */
package com.fensabex.army.video_status_for_whatsapp.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.l_2;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.l7_2;
import com.google.android.gms.internal.ads.m7_2;
import com.google.android.gms.internal.ads.r5_2;
import com.google.android.gms.internal.ads.ya;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.fensabex.army.video_status_for_whatsapp.R;
import com.fensabex.army.video_status_for_whatsapp.video_view.UniversalMediaController;
import com.fensabex.army.video_status_for_whatsapp.video_view.UniversalVideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.ActionClickListener;
import app.ui.listeners.CompletionListener;
import app.ui.listeners.DelayedAction;
import app.ui.listeners.MenuClickListener;
import app.ui.listeners.NotNowClickListener;
import app.ui.listeners.RateClickListener;
import app.ui.listeners.ShareUriFactory;

import app.videolist.RandomVideoAdapter;

import api.ApiClient;
import api.ApiService;
import app.ads.callbacks.ResponseActionHandler;
import model.ApiResponse;
import util.AdConfig;
import util.ApiConstants;
import util.ClickCounter;
import util.FavoritesStore;
import app.util.SessionCounter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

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
import retrofit2.Callback;
import retrofit2.Response;

import app.dispatch.DelayedCategoryLaunch;
import app.dispatch.HandlerProvider;
import app.dispatch.DispatchCallback;

public class Play_Video_Activity extends AppCompatActivity {

    /**
     * Static, so it is shared across instances and a later instance's onCreate replaces it; the
     * static postDelayedAction can pause it without holding a player reference of its own.
     */
    public static UniversalVideoView videoView;
    public static UniversalMediaController mediaController;


    /**
     * videoUrl is the address both played and downloaded; downloadCount and thumbUrl are only
     * passed on to the store's download record.
     */
    public String videoUrl, downloadCount, thumbUrl;
    public String videoCategory;


    /**
     * Round-tripped through the saved instance state under SEEK_POSITION_KEY by
     * onSaveInstanceState and onRestoreInstanceState.
     */
    public int seekPosition;
    public View videoLayout;
    /**
     * When true, the next back press only leaves full screen and clears this flag, without
     * counting the press or exiting.
     */
    public boolean isFullscreen;
    /**
     * Key for the store's favorite and download records and the base of the saved file name, e.g.
     * id 42 gives Downloads/Video Status/42VID.mp4.
     */
    public String videoId;
    public String videoTitle;
    public static TextView nameText;

    /**
     * Both counters are only passed on to the store's download record when a download completes.
     */
    public String viewCount;
    public String likedCount;
    public Animation jumpAnimation;
    public ImageView whatsAppButton;
    public ImageView facebookButton;
    public ImageView instagramButton;
    public ImageView shareButton;
    public ImageView downloadButton;
    /**
     * Queried by videoId for the like icon in onCreate and the downloaded check in shareVideo; the
     * download listener adds the record on completion, so a later shareVideo call sends the file
     * without downloading again.
     */
    public FavoritesStore videoStore;
    public ImageView likeButton;
    public ImageView notNowButton;
    public ImageView backButton;
    /**
     * Never shown in this class; postDelayedAction passes it to HandlerProvider.forDialog to get
     * the handler that runs the delayed action.
     */
    public ProgressDialog waitDialog;
    // Back presses of this session (the process), counted toward the rate dialog.
    public static int backPressCount = 0;

    /**
     * Two-column grid filled by the related-videos callback in onCreate; it stays empty if that
     * request fails.
     */
    public RecyclerView recyclerView;
    /**
     * Read from the FIRST_RUN preference, which defaults to false when it was never stored.
     */
    public boolean isFirstRun = false;

    public SharedPreferences prefs;
    /**
     * Built only by onCreateDialog, and only for dialog id 0.
     */
    public ProgressDialog progressDialog = null;
    public int retryCount;
    /**
     * Created once in onCreate and reused: shareVideo shows it, the download listener fills its
     * progress and buttons, and loadNativeAd places the native ad in a frame inside it.
     */
    public Dialog downloadDialog;
    /**
     * The player's portrait layout params, captured when turning to landscape and put back when
     * turning to portrait.
     */
    public RelativeLayout.LayoutParams originalLayoutParams;


    /**
     * Re-read from ClickCounter, keyed by the click string resource, in onCreate and in every
     * onResume.
     */
    public int clickCount;

    /**
     * These views live inside downloadDialog's layout, not the activity's, so they are looked up
     * on the dialog once in onCreate.
     */
    public TextView percentText;
    public LinearLayout buttonLayout;
    public CardView sendCard;
    public CardView cancelCard;
    public LottieAnimationView loadingAnimation;
    public ProgressBar progressBar;
    public LinearLayout buttonView;
    public RelativeLayout toolbarLayout;
    /**
     * Set by a successful load and set to null by a failed one.
     */
    public InterstitialAd interstitialAd;


    /**
     * Pauses the shared player at once, then posts a DelayedAction carrying the activity and code
     * i to run 1000 ms later on the handler derived from the wait dialog. Being static, it takes
     * the activity as a parameter.
     */
    public static void postDelayedAction(Play_Video_Activity activity, int i) {
        videoView.pause();
        Handler handler = HandlerProvider.forDialog(activity.waitDialog);
        handler.postDelayed(new DelayedAction(activity, i), 1000);
    }


    /**
     * Codes 1, 3 and 6 send straight to one app by package name, each only when that package is
     * installed and otherwise with a toast; 4 and 5 open a chooser, and 5 also toasts that the
     * download is complete; any other code does nothing once the file is saved. If the video is
     * not yet recorded as downloaded, it downloads first and the dialog's send button is built
     * with the same code.
     */
    public final void shareVideo(int i) {
        // Runtime permissions exist only from API 23; checkSelfPermission returns 0 when the
        // permission is held, so any other value leads to the request with request code 1.
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            // Nothing is written until the permission is granted; the user taps again then.
            return;
        }
        // The folder every saved video goes into; the second mkdirs only runs when the first left
        // the folder missing.
        final File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "Video Status");
        directory.mkdirs();
        if (!directory.exists()) {
            directory.mkdirs();
        }

        final String str = this.videoId;

        // Only the store's record is checked here; the file on disk is not looked up before
        // sharing.
        if ((videoStore.isDownloaded(String.valueOf(str)))) {
            if (i == 1) {
                if (isPackageInstalled("com.whatsapp")) {
                    // Rebuilt from videoId the same way as the download's fileName, so it points
                    // at the file the download wrote.
                    File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "Video Status/" + this.videoId + "VID.mp4");
                    Context applicationContext = getApplicationContext();
                    Uri shareUri = ShareUriFactory.buildShareUri(this, new StringBuilder(), ".provider", applicationContext, file2);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("video/*");
                    intent.putExtra("android.intent.extra.STREAM", shareUri);
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the receiving app read the
                    // content URI; only this branch adds it.
                    intent.addFlags(1);
                    // The text extra is a store link built from this app's own package name.
                    intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + getPackageName());
                    // Setting the package sends the intent to that one app with no chooser.
                    intent.setPackage("com.whatsapp");
                    startActivity(intent);
                    return;
                }
                // Reached only when the package is missing; the method then runs to its end
                // without sharing.
                Toast.makeText(getApplicationContext(), "Please Install WhtasApp", 0).show();
            } else if (i == 3) {
                if (isPackageInstalled("com.instagram.android")) {
                    File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "Video Status/" + this.videoId + "VID.mp4");
                    Context applicationContext = getApplicationContext();

                    Uri shareUri = ShareUriFactory.buildShareUri(this, new StringBuilder(), ".provider", applicationContext, file2);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("video/*");
                    intent.putExtra("android.intent.extra.STREAM", shareUri);
                    intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + getPackageName());
                    intent.setPackage("com.instagram.android");
                    startActivity(intent);
                    return;
                }

                Toast.makeText(getApplicationContext(), "Please Install Instagram", 0).show();
            } else if (i == 4) {
                // Codes 4 and 5 build the same intent with no package and wrap it in a chooser
                // titled Share via.
                File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "Video Status/" + this.videoId + "VID.mp4");
                Context applicationContext = getApplicationContext();

                Uri shareUri = ShareUriFactory.buildShareUri(this, new StringBuilder(), ".provider", applicationContext, file2);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("video/*");
                intent.putExtra("android.intent.extra.STREAM", shareUri);
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(intent, "Share via"));
            } else if (i == 5) {
                File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "Video Status/" + this.videoId + "VID.mp4");

                Context applicationContext = getApplicationContext();
                Uri shareUri = ShareUriFactory.buildShareUri(this, new StringBuilder(), ".provider", applicationContext, file2);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("video/*");
                intent.putExtra("android.intent.extra.STREAM", shareUri);
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(intent, "Share via"));
                // This toast is the only difference from code 4.
                Toast.makeText(getApplicationContext(), "Download Complete", 0).show();
            } else if (i == 6) {
                if (isPackageInstalled("com.facebook.katana")) {
                    File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "Video Status/" + this.videoId + "VID.mp4");
                    Context applicationContext = getApplicationContext();

                    Uri shareUri = ShareUriFactory.buildShareUri(this, new StringBuilder(), ".provider", applicationContext, file2);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("video/*");
                    intent.putExtra("android.intent.extra.STREAM", shareUri);
                    intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + getPackageName());
                    intent.setPackage("com.facebook.katana");
                    startActivity(intent);
                    return;
                }

                Toast.makeText(getApplicationContext(), "Please Install Facebook", 0).show();
            }
        } else {
            // Shown before the task starts so the progress updates land in a visible dialog.
            downloadDialog.show();
            File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "Video Status");
            String videoUrlx = this.videoUrl;

            // The task takes the parent folder as a file URI plus a separate file name, so the
            // video lands at Video Status/<videoId>VID.mp4, the path the share branches read.
            Uri fromFile = Uri.fromFile(file2);
            String fileName = this.videoId + "VID.mp4";
            DownloadTask task = new DownloadTask(videoUrlx, fromFile, 0, 4096, 16384, 65536, 2000, true, 16, null, fileName, false, false, null, null, null);
            // Shows the progress in downloadDialog; on completion the download is recorded and the
            // dialog offers to send the file with the same code.
            task.replaceListener(new DownloadListener2() {
                // Running byte total over all blocks of this task; each fetchProgress adds its
                // increase.
                public long downloaded;
                public String tag;

                @Override
                public void taskStart(DownloadTask task) {
                }

                @Override
                public void connectTrialEnd(DownloadTask task, int i, Map<String, List<String>> map) {
                }

                @Override
                public void connectEnd(DownloadTask task, int i, int index, Map<String, List<String>> map) {
                }

                @Override
                public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
                    downloaded += increaseBytes;
                    // Multiplies before dividing, in long arithmetic before the int cast, e.g.
                    // 2,500,000 of 10,000,000 bytes gives 25.
                    int percent = (int) (downloaded * 100 / task.getInfo().getTotalLength());
                    percentText.setText(percent + "%");
                    // The dialog's progress bar field; the local named progressBar in onCreate is
                    // a different view.
                    progressBar.setProgress(percent);
                }

                @Override
                public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                    // Only a completed end records the download and swaps the animation for the
                    // send and cancel buttons; any other cause just closes the dialog and leaves
                    // no record, so the next tap downloads again.
                    if (cause == EndCause.COMPLETED) {
                        videoStore.addDownload(videoId, videoUrl, thumbUrl, viewCount, downloadCount, likedCount, videoTitle);
                        loadingAnimation.setVisibility(View.GONE);
                        buttonLayout.setVisibility(View.VISIBLE);
                        // The send button's listener is built with a ShareHandler for this
                        // activity and the same code i that started this call.
                        sendCard.setOnClickListener(new ActionClickListener(new ShareHandler(Play_Video_Activity.this), i));
                        cancelCard.setOnClickListener(new NotNowClickListener(Play_Video_Activity.this, downloadDialog));
                    } else {
                        downloadDialog.dismiss();
                    }
                }
            });

            // Queue the task on the download dispatcher unless it is already completed or queued
            OkDownload.with().downloadDispatcher().enqueue(task);
        }
    }

    /**
     * Requests one native ad for the unit id str and hands the result to a DispatchCallback that
     * holds the download dialog's google_native_lay1 frame. Each setup step catches its own
     * RemoteException, so a failing step is logged and later steps still run. On a load failure
     * with the id matching third_a_native it retries once with third_native, whose own failures
     * end the chain unless that id also matches.
     */
    public final void loadNativeAd(final String str) {
        FrameLayout frameLayout = this.downloadDialog.findViewById(R.id.google_native_lay1);
        Preconditions.checkNotNull(this, "context cannot be null");
        xc0 factory = kg.f.b;
        r5_2 adLoader = (r5_2) new ig(factory, this, str, new ya()).d(this, false);

        DispatchCallback nativeAdListener = new DispatchCallback(this, frameLayout);
        try {
            adLoader.b4(new un(nativeAdListener));
        } catch (RemoteException e) {
            l_2.n("Failed to add google native ad listener", e);
        }
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // String.matches treats the configured value as a regular expression, not as a
                // plain string to compare.
                if (str.matches(AdConfig.getValue(Play_Video_Activity.this, "third_a_native"))) {
                    Play_Video_Activity.this.loadNativeAd(AdConfig.getValue(Play_Video_Activity.this, "third_native"));
                }
            }


        };


        try {
            adLoader.i1(new rf(adListener));
        } catch (RemoteException e) {
            l_2.n("Failed to set AdListener.", e);
        }
        NativeAdOptions nativeAdOptions = new NativeAdOptions(new NativeAdOptions.Builder());
        try {
            adLoader.J3(new gj(nativeAdOptions));
        } catch (RemoteException e) {
            l_2.n("Failed to specify native ad options", e);
        }
        // Both branches assign adLoader2, so it is set when the load call below is made.
        AdLoader adLoader2 = null;
        try {
            adLoader2 = new AdLoader(this, adLoader.b(), zf.a);
        } catch (RemoteException e) {
            l_2.k("Failed to build AdLoader.", e);
            m7_2 fallbackBuilder = new m7_2();
            adLoader2 = new AdLoader(this, new l7_2(fallbackBuilder), zf.a);
        }
        qg adRequestBuilder = new qg();
        adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        rg adRequest = new rg(adRequestBuilder);
        try {
            adLoader2.loader.X(adLoader2.requestMaker.a(adLoader2.context, adRequest));
        } catch (RemoteException e) {
            l_2.k("Failed to load ad.", e);
        }
    }


    /**
     * Loads a full-screen ad for str into interstitialAd; on failure with the id matching
     * third_a_interstitial it tries third_interstitial instead.
     */
    public final void loadInterstitialAd(final String str) {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        final AdRequest adRequest = new AdRequest(adRequestBuilder);
        InterstitialAd.load(this, str, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                if (str.matches(AdConfig.getValue(Play_Video_Activity.this, "third_a_interstitial"))) {
                    Play_Video_Activity.this.loadInterstitialAd(AdConfig.getValue(Play_Video_Activity.this, "third_interstitial"));
                }
                // The retry's load is asynchronous, so its callback runs later and can still set
                // the field after this clears it.
                Play_Video_Activity.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                Play_Video_Activity.this.interstitialAd = ad;
                // The content callback is attached as soon as the ad arrives, before it can be
                // shown.
                Play_Video_Activity.this.interstitialAd.setFullScreenContentCallback(new PlayVideoInterstitialCallback(Play_Video_Activity.this));
            }


        });
    }

    /**
     * Makes the adView container visible, adds a new banner for str and loads it; a failure with
     * the id matching third_a_banner retries with third_banner. Each call adds its own AdView, so
     * a retry adds a second view to the container.
     */
    public void loadBannerAd(final String str) {
        RelativeLayout relativeLayout = findViewById(R.id.adView);
        relativeLayout.setVisibility(View.VISIBLE);
        BaseAdView bannerAdView = new AdView(this);
        bannerAdView.setAdSize(AdSize.BANNER);
        bannerAdView.setAdUnitId(str);
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                if (str.matches(AdConfig.getValue(Play_Video_Activity.this, "third_a_banner"))) {
                    Play_Video_Activity.this.loadBannerAd(AdConfig.getValue(Play_Video_Activity.this, "third_banner"));
                }
            }


        });
        relativeLayout.addView(bannerAdView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        bannerAdView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        if (isFullscreen) {
            videoView.setFullscreen(false, 1);
            isFullscreen = false;
            return;
        }
        // Counted only for presses that leave the screen, not for those that only leave full
        // screen.
        BackPressCounter.countBackPress();

        // super.onBackPressed is not called, so the default finish does not happen here; leaving
        // is up to videoView.exit(true).
        videoView.exit(true);
    }

    /**
     * The download dialog and its views are built before the ad loads because loadNativeAd looks
     * up a frame inside that dialog, and videoStore is created before isFavorite is asked.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_videoview);

        downloadDialog = new Dialog(this, R.style.Theme_AppCompat_Dialog_MinWidth);
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back does not cancel the dialog; it closes through its own buttons or a failed download.
        downloadDialog.setCancelable(false);
        downloadDialog.setContentView(R.layout.download_dailoge);

        percentText = downloadDialog.findViewById(R.id.txt_percent);

        buttonLayout = downloadDialog.findViewById(R.id.button);
        sendCard = downloadDialog.findViewById(R.id.send);
        cancelCard = downloadDialog.findViewById(R.id.cancel);

        loadingAnimation = downloadDialog.findViewById(R.id.animation);

        progressBar = downloadDialog.findViewById(R.id.progressbarr);


        toolbarLayout = findViewById(R.id.toolbar);


        // All three ads start with their primary third_a_ ids and each falls back on its own
        // failure.
        loadBannerAd(AdConfig.getValue(Play_Video_Activity.this, "third_a_banner"));
        loadInterstitialAd(AdConfig.getValue(Play_Video_Activity.this, "third_a_interstitial"));
        loadNativeAd(AdConfig.getValue(Play_Video_Activity.this, "third_a_native"));


        Intent intent = getIntent();
        // The keys, including the VideoURl spelling, must match what the launching code puts in; a
        // missing extra leaves its field null.
        videoUrl = intent.getStringExtra("VideoURl");
        downloadCount = intent.getStringExtra("getDownload");
        thumbUrl = intent.getStringExtra("getThumbUrl");
        videoId = intent.getStringExtra("getVideoID");
        videoTitle = intent.getStringExtra("getVideoTitle");
        viewCount = intent.getStringExtra("getView");
        likedCount = intent.getStringExtra("getLiked");
        jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump);
        SharedPreferences sharedPreferences = getSharedPreferences("PREFS_NAME", 0);
        prefs = sharedPreferences;
        isFirstRun = sharedPreferences.getBoolean("FIRST_RUN", false);
        new MediaController(this);

        clickCount = ClickCounter.getCount(Play_Video_Activity.this, getString(R.string.click));


        facebookButton = findViewById(R.id.fb);
        videoStore = new FavoritesStore(this);
        instagramButton = findViewById(R.id.insta);
        buttonView = findViewById(R.id.button_view);
        likeButton = findViewById(R.id.more);
        whatsAppButton = findViewById(R.id.wp);
        shareButton = findViewById(R.id.share);
        downloadButton = findViewById(R.id.download);


        // Only given a title here; its single use in this class is as the source of
        // postDelayedAction's handler.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait Few Second Show Ads...");
        this.waitDialog = progressDialog;
        final ProgressBar progressBar = findViewById(R.id.progress);
        ProgressBar progressBar2 = findViewById(R.id.progress1);
        videoLayout = findViewById(R.id.videolaout);

        // Assigning the static field here is what lets postDelayedAction, onPause and
        // onBackPressed reach this screen's player.
        videoView = findViewById(R.id.videoView);
        UniversalMediaController universalMediaController = findViewById(R.id.media_controller);
        mediaController = universalMediaController;
        videoView.setMediaController(universalMediaController);
        mediaController.init();


        // Posted to the view's queue, so it runs on the main thread after onCreate has returned,
        // carrying the URL to play.
        videoLayout.post(new DelayedCategoryLaunch(this, videoUrl));

        clickCount = ClickCounter.getCount(Play_Video_Activity.this, getString(R.string.click));

        videoView.setVideoViewCallback(new UniversalVideoView.VideoViewCallback() {

        });


        backButton = findViewById(R.id.back);

        // The like icon starts from the store's favorite record for this videoId.
        if (videoStore.isFavorite(videoId)) {
            likeButton.setImageResource(R.drawable.ic_icon_like);
        } else {
            likeButton.setImageResource(R.drawable.ic_icon_unlike);
        }

        videoView.setOnCompletionListener(new CompletionListener(this));


        // Each button gets a MenuClickListener or an ActionClickListener with a code, and a code
        // is unique only within one listener class: 1 goes to the download button as a menu code
        // and to another button as an action code.
        likeButton.setOnClickListener(new MenuClickListener(this, 0));


        String.valueOf(getIntent().getIntExtra("video", 0));
        new ArrayList<>();
        // Raises the shared session count from 0 to 1 on the first open in the process; later
        // opens leave it unchanged.
        int i = SessionCounter.count;
        if (i == 0) {
            SessionCounter.count = i + 1;
            i = SessionCounter.count;
            String.valueOf(i);
        } else {
            String.valueOf(i);
        }


        backButton.setOnClickListener(new ActionClickListener(this, 0));


        recyclerView = findViewById(R.id.recycle);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Retrofit delivers this callback on the main thread on Android, so it can set the adapter
        // directly.
        ApiService apiService = (ApiService) ApiClient.getClient().create(ApiService.class);

        apiService.fetchVideos(getString(R.string.token), ApiConstants.PARAM_A, ApiConstants.PARAM_B).enqueue(new RelatedVideosCallback() {

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // The grid is filled only for a non-null body with status 1; any other response or
                // a failure leaves it empty.
                if (response.body() != null && response.body().getStatus() == 1) {
                    // Here this is the RelatedVideosCallback instance, not the activity; the
                    // activity is reached through its outer field.
                    RandomVideoAdapter randomVideoAdapter = new RandomVideoAdapter(Play_Video_Activity.this, response.body().getData(), new ResponseActionHandler(this, response));
                    randomVideoAdapter.notifyDataSetChanged();
                    recyclerView.setAdapter(randomVideoAdapter);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable th) {
            }
        });
        nameText = findViewById(R.id.nm);
        nameText.setText(videoTitle);
        // Selecting the title is what lets a single-line marquee scroll.
        nameText.setSelected(true);

        // The method is looked up by reflection because it is not part of the public SDK; a
        // failure is only printed and the policy stays as it was.
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                // Allows sharing file:// URIs without a FileUriExposedException
                StrictMode.class.getMethod("disableDeathOnFileUriExposure", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        downloadButton.setOnClickListener(new MenuClickListener(this, 1));


        whatsAppButton.setOnClickListener(new ActionClickListener(this, 1));


        facebookButton.setOnClickListener(new MenuClickListener(this, 2));


        instagramButton.setOnClickListener(new ActionClickListener(this, 2));


        shareButton.setOnClickListener(new MenuClickListener(this, 3));
    }



    /**
     * Made by the download's completion for the send button, which shares the saved file.
     */
    public static class ShareHandler {
        public final Play_Video_Activity activity;

        public ShareHandler(Play_Video_Activity activity) {
            this.activity = activity;
        }
    }

    /**
     * The related list's callback; the list's taps reach the activity through outer.
     */
    public abstract class RelatedVideosCallback implements Callback<ApiResponse> {
        public final Play_Video_Activity outer = Play_Video_Activity.this;
    }

    /**
     * Each call inflates a new dialog from the rateus layout and overwrites notNowButton with that
     * dialog's button.
     */
    public void showRateDialog() {


        Dialog dialog = new Dialog(this);

        dialog.setContentView(R.layout.rateus);
        dialog.getWindow().setBackgroundDrawableResource(17170445);
        notNowButton = dialog.findViewById(R.id.notnow);
        dialog.findViewById(R.id.rate).setOnClickListener(new RateClickListener(this, dialog));


        notNowButton.setOnClickListener(new NotNowClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Only whether the lookup throws matters; the returned package info is ignored.
     */
    public final boolean isPackageInstalled(String str) {
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(str, 128);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    /**
     * Called only for configuration changes the activity declares it handles itself. Orientation 2
     * is landscape and 1 is portrait; any exception is swallowed and the layout stays as it was.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        try {
            RelativeLayout.LayoutParams layoutParams;
            if (configuration.orientation == 2) {
                // A copy is made so the saved portrait params keep their margins and sizes; -1 is
                // MATCH_PARENT, so the copy fills its parent.
                originalLayoutParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
                if (Build.VERSION.SDK_INT >= 19) {
                    layoutParams = new RelativeLayout.LayoutParams(originalLayoutParams);
                } else {
                    layoutParams = null;
                }
                layoutParams.setMargins(0, 0, 0, 0);
                layoutParams.height = -1;
                layoutParams.width = -1;
                layoutParams.addRule(13);
                videoView.setLayoutParams(layoutParams);
            } else if (configuration.orientation == 1) {
                videoView.setLayoutParams(originalLayoutParams);
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Only id 0 gets a dialog; any other id returns null. The dialog has a transparent window
     * background, a horizontal bar style and cannot be cancelled by back or by touching outside.
     */
    @Override
    public Dialog onCreateDialog(int i) {
        if (i != 0) {
            return null;
        }
        progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        progressDialog.setProgressStyle(1);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("Play_Video_Activity", "onPause ");
        // Pausing the shared player stops playback while this screen is not in the foreground.
        videoView.pause();
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Called only when saved state exists, so on a fresh start seekPosition keeps its default
        // of 0.
        seekPosition = bundle.getInt("SEEK_POSITION_KEY");
        Log.d("Play_Video_Activity", "onRestoreInstanceState Position=" + seekPosition);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on return picks up any count changed while the screen was away.
        clickCount = ClickCounter.getCount(Play_Video_Activity.this, getString(R.string.click));
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Must use the same key that onRestoreInstanceState reads back.
        bundle.putInt("SEEK_POSITION_KEY", this.seekPosition);
    }

    @Override
    public void onStart() {
        super.onStart();
    }


}
