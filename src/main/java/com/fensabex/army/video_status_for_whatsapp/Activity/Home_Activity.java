/*
 * Home screen that loads ads, checks for app updates and routes taps on its start and rate
 * buttons. onCreate starts the Mobile Ads SDK, requests an interstitial and a native ad under the
 * configured "first_a_*" unit keys, builds or reuses a shared update component, and wires both
 * buttons to onClick. A failed load of either primary unit starts one load of its "first_*"
 * fallback unit. Both buttons share one jump animation, and each tap swaps in the listener that
 * acts when it ends. Back presses open a rate-us dialog instead of leaving, and onResume repeats
 * the update-info query.
 */
package com.fensabex.army.video_status_for_whatsapp.Activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.l_2;

import b6.i_2;

import c6.x0_2;

import app.ads.callbacks.AdEventHandler;
import app.ads.callbacks.AdEventHandler2;
import app.ads.callbacks.MultiActionHandler;

import com.google.android.gms.internal.ads.l7_2;
import com.google.android.gms.internal.ads.m7_2;
import com.google.android.gms.internal.ads.r5_2;
import com.google.android.gms.internal.ads.ya;
import com.fensabex.army.video_status_for_whatsapp.R;

import app.dispatch.HandlerProvider;
import app.dispatch.IntentLaunchTask;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import f1.t_2;

import java.util.Map;

import listeners.ExitClickListener;

import util.AdConfig;
import util.FavoritesStore;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import q4.gj;
import q4.ig;
import q4.kg;
import q4.qg;
import q4.rf;
import q4.rg;
import q4.un;
import q4.xc0;
import q4.zf;

import network.NetworkUtils;
import utils.RateUsClickListener;
import utils.RateUsDialog;

/**
 * Acts as the click listener for its own start and rate buttons, so every tap on them goes through
 * onClick.
 */
public class Home_Activity extends AppCompatActivity implements View.OnClickListener {


    public static final int retryCount = 0;
    /**
     * Created in onCreate and given to HandlerProvider.forDialog when the start tap goes ahead.
     */
    public ProgressDialog progressDialog;

    public ImageView rateButton;

    /**
     * Shared by both buttons; onClick sets a new listener on each tap, so the listener from the
     * latest tap is the one run when the animation ends.
     */
    public Animation jumpAnimation;
    public ImageView startButton;


    public RateUsDialog rateUsDialog;
    /**
     * Set in onCreate and read again in onResume, which the activity lifecycle calls only after
     * onCreate.
     */
    public AppUpdateManager appUpdateManager;


    /**
     * Requests a native ad for adKey with MultiActionHandler wrapped around the google_native_lay1
     * frame. Each setup call catches RemoteException and logs it, so one failed step does not stop
     * the rest.
     */
    public final void loadNativeAd(final String adKey) {
        final FrameLayout controller = (FrameLayout) findViewById(R.id.google_native_lay1);
        r5_2 nativeAd;
        // Throws NullPointerException with this message when the context is null.
        Preconditions.checkNotNull(Home_Activity.this, "context cannot be null");
        final xc0 adClient = kg.f.b;
        final ya config = new ya();

        nativeAd = (r5_2) new ig(adClient, Home_Activity.this, adKey,
                config).d(this, false);


        MultiActionHandler handler = new MultiActionHandler(Home_Activity.this, controller);
        try {
            nativeAd.b4(new un(handler));
        } catch (RemoteException e) {
            l_2.n("Failed to add google native ad listener", e);
        }

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // matches treats the configured value as a regular expression over the whole key.
                // So only a key matching the primary native unit starts the fallback, and a
                // failing fallback key ends the chain unless it matches that pattern too.
                if (adKey.matches(AdConfig.getValue(Home_Activity.this, "first_a_native"))) {
                    loadNativeAd(AdConfig.getValue(Home_Activity.this, "first_native"));
                }
            }
        };


        try {
            nativeAd.i1(new rf(adListener));
        } catch (RemoteException e) {
            l_2.n("Failed to set AdListener.", e);
        }
        // A builder left unchanged gives the default native ad options.
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        NativeAdOptions options = new NativeAdOptions(optionsBuilder);

        try {
            nativeAd.J3(new gj(options));
        } catch (RemoteException e) {
            l_2.n("Failed to specify native ad options", e);
        }


        AdLoader adLoader;
        // If building from the native ad fails, the catch builds a replacement, so adLoader is
        // assigned before the request below.
        try {
            adLoader = new AdLoader(this, nativeAd.b(), zf.a);
        } catch (RemoteException e) {
            l_2.k("Failed to build AdLoader.", e);
            m7_2 builder = new m7_2();
            adLoader = new AdLoader(this, new l7_2(builder), zf.a);
        }


        qg builder1 = new qg();
        builder1.d.add("YOUR_TEST_DEVICE_ID");
        rg request = new rg(builder1);


        // A RemoteException here is logged and the ad is not requested again.
        try {
            adLoader.loader.X(adLoader.requestMaker.a(adLoader.context, request));
        } catch (RemoteException e) {
            l_2.k("Failed to load ad.", e);
        }


    }

    /**
     * Null until a load succeeds, and set back to null when a load fails.
     */
    public InterstitialAd interstitialAd;

    /**
     * Requests the adKey unit; a failure of the "first_a_interstitial" unit triggers one more load
     * with "first_interstitial".
     */
    public final void loadInterstitialAd(final String adKey) {
        // Create ad request
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        // Load an ad.
        InterstitialAd.load(Home_Activity.this, adKey, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Same fallback rule as the native ad: a failed primary interstitial starts one
                // load of the "first_interstitial" unit.
                if (adKey.matches(AdConfig.getValue(Home_Activity.this, "first_a_interstitial"))) {
                    loadInterstitialAd(AdConfig.getValue(Home_Activity.this, "first_interstitial"));
                }
                interstitialAd = null;

            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {

                // The qualifier is needed because the callback parameter shadows the field of the
                // same name.
                Home_Activity.this.interstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new HomeInterstitialCallback(Home_Activity.this));
            }


        });
    }


    @Override
    public void onBackPressed() {
        // Builds a fresh Dialog on each back press and replaces the previous one.
        // super.onBackPressed is never called, so back alone does not close the activity; leaving
        // goes through the exit layout's ExitClickListener.
        rateUsDialog.dialog = new Dialog(rateUsDialog.context, android.R.style.Theme_Material_Dialog_MinWidth);
        rateUsDialog.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rateUsDialog.dialog.setCancelable(true);
        rateUsDialog.dialog.setContentView(R.layout.rateus_dialoge);
        rateUsDialog.animation = AnimationUtils.loadAnimation(rateUsDialog.context, R.anim.jump);
        // The dialog's own native ad starts from the primary unit key, like the home screen's.
        rateUsDialog.loadNativeAd(AdConfig.getValue(rateUsDialog.context, "first_a_native"));
        LinearLayout rateUsLayout = (LinearLayout) rateUsDialog.dialog.findViewById(R.id.lout_rate_us);
        LinearLayout exitLayout = (LinearLayout) rateUsDialog.dialog.findViewById(R.id.lout_exit);
        rateUsLayout.setOnClickListener(new RateUsClickListener(rateUsDialog, rateUsLayout));
        exitLayout.setOnClickListener(new ExitClickListener(rateUsDialog, exitLayout));
        rateUsDialog.dialog.show();


    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_home);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(
                Home_Activity.this,
                initializationStatus -> {
                    Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                    for (String adapterClass : statusMap.keySet()) {
                        AdapterStatus status = statusMap.get(adapterClass);
                        Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency()));
                    }
                });

        // Both ad requests start right after SDK initialization is requested, using the primary
        // keys.
        loadInterstitialAd(AdConfig.getValue(Home_Activity.this, "first_a_interstitial"));
        loadNativeAd(AdConfig.getValue(Home_Activity.this, "first_a_native"));


        // Build the shared instance on first use, then reuse it.
        x0_2 component;
        // Locking on the factory class means concurrent first calls create a single component. It
        // is kept in a static field and reused by every later call.
        synchronized (AppUpdateManagerFactory.class) {
            if (AppUpdateManagerFactory.component == null) {
                t_2 holder = new t_2(9);
                Context applicationContext = getApplicationContext();
                // Prefers the application context, so the static component does not keep this
                // activity; it uses the activity only when that context is null.
                holder.p = new i_2(applicationContext == null ? this : applicationContext);
                m.a_2.d(holder.p, i_2.class);
                AppUpdateManagerFactory.component = new x0_2((i_2) holder.p);
            }
            component = AppUpdateManagerFactory.component;
        }
        appUpdateManager = (AppUpdateManager) component.managerProvider.get();
        Task task = appUpdateManager.getAppUpdateInfo();
        AdEventHandler2 provider = new AdEventHandler2(this);
        // The success listener runs on the main thread and gets this activity through
        // AdEventHandler2.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, provider);


        // The new object is not stored, so any effect comes from its constructor alone.
        new FavoritesStore(this);


        // Must be set before any back press, because onBackPressed reads rateUsDialog without a
        // null check.
        this.rateUsDialog = new RateUsDialog(Home_Activity.this);


        jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump); // load the animation


        startButton = ((ImageView) this.findViewById(R.id.start));
        rateButton = ((ImageView) this.findViewById(R.id.rate));

        // The message is shown while the delayed launch from the start button waits.
        progressDialog = new ProgressDialog(Home_Activity.this);
        progressDialog.setMessage("Please Wait few second Show Ads...");


        this.startButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so at first start
        // the update info is requested twice, with AdEventHandler here and AdEventHandler2 there.
        Task task = appUpdateManager.getAppUpdateInfo();
        AdEventHandler provider = new AdEventHandler(this);
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, provider);


    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.start:


                // The listener is set just after starting the animation and in the same call, so
                // it is in place before onAnimationEnd fires.
                startButton.startAnimation(jumpAnimation);
                jumpAnimation.setAnimationListener(new ClickAnimationListener() {

                    @Override
                    public void onAnimationStart(Animation arg0) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation arg0) {
                    }

                    @TargetApi(23)
                    @Override
                    public void onAnimationEnd(Animation arg0) {
                        // Below API 23 the animation ends and nothing else happens.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                if (NetworkUtils.isNetworkAvailable(Home_Activity.this)) {
                                    final Intent intent = new Intent(getApplicationContext(), Video_Category_Activity.class);
                                    // The category screen opens after 1500 ms; IntentLaunchTask
                                    // gets this listener, which reaches the activity through its
                                    // activity field, along with the intent.
                                    HandlerProvider.forDialog(progressDialog).postDelayed(new IntentLaunchTask(this,intent), 1500);

                                } else {
                                    Toast.makeText(Home_Activity.this, "Please Connted Internet", Toast.LENGTH_LONG).show();
                                }


                            } else {
                                // Request code 1 asks for the storage permission; this tap does
                                // not go on to the category screen, and a later tap checks again.
                                ActivityCompat.requestPermissions(Home_Activity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                            }
                        }
                    }
                });
                break;


            case R.id.rate:

                rateButton.startAnimation(jumpAnimation);
                jumpAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        // A market URI built from this app's package name. With no app to handle
                        // it, startActivity throws ActivityNotFoundException, and the catch shows
                        // a toast instead.
                        Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + getPackageName()));
                        try {
                            startActivity(rateIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(Home_Activity.this, "No app store found", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                break;


        }

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * The start button's animation listener; the task it posts reaches this activity through it.
     */
    public abstract class ClickAnimationListener implements Animation.AnimationListener {
        /**
         * Captures the enclosing activity when the listener is created, so code given the listener
         * can reach it.
         */
        public final Home_Activity activity = Home_Activity.this;
    }


}
