/*
 * Nothing here assigns dialog or animation, so they must be set before loadNativeAd or either
 * click listener uses them. The click listeners read dialog, animation and activity from this
 * object. loadNativeAd looks up the google_native_lay2 frame inside dialog, so it needs dialog's
 * content view to be in place.
 */
package utils;

import android.app.Dialog;
import android.content.Context;
import android.os.RemoteException;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.appcompat.widget.l_2;

import app.ads.callbacks.CallbackDispatcher;
import app.ui.listeners.NativeAdHost;

import com.fensabex.army.video_status_for_whatsapp.Activity.Home_Activity;
import com.fensabex.army.video_status_for_whatsapp.R;
import com.google.android.gms.internal.ads.r5_2;
import com.google.android.gms.internal.ads.ya;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;

import q4.ig;
import q4.kg;
import q4.qg;
import q4.rf;
import q4.rg;
import q4.un;
import q4.zf;

import util.AdConfig;

/**
 * The home screen's rate-us / exit dialog. Home_Activity builds the dialog on each back press;
 * this holds it, its jump animation and its native ad.
 */
public class RateUsDialog {
    public final Home_Activity activity;
    public final Context context;
    public Dialog dialog;
    public Animation animation;

    public RateUsDialog(Home_Activity activity) {
        this.activity = activity;
        // context is the same object as activity, held as a Context for the AdConfig reads in the
        // failure callback.
        this.context = activity;
    }

    /**
     * Loads a native ad into the dialog's frame, falling back from "first_a_native" to
     * "first_native" as the home screen does.
     */
    public void loadNativeAd(final String adKey) {
        FrameLayout frame = (FrameLayout) dialog.findViewById(R.id.google_native_lay2);
        r5_2 nativeAd = (r5_2) new ig(kg.f.b, activity, adKey, new ya()).d(activity, false);
        try {
            nativeAd.b4(new un(new CallbackDispatcher(new NativeAdHost(activity), frame)));
            nativeAd.i1(new rf(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // The fallback runs only when the failed key matches the first_a_native id, so
                    // a failed first_native load ends the chain. matches() tests the whole key
                    // against the stored id as a regular expression rather than with equals.
                    if (adKey.matches(AdConfig.getValue(context, "first_a_native"))) {
                        loadNativeAd(AdConfig.getValue(context, "first_native"));
                    }
                }
            }));
            AdLoader adLoader = new AdLoader(activity, nativeAd.b(), zf.a);
            adLoader.loader.X(adLoader.requestMaker.a(adLoader.context, new rg(new qg())));
        } catch (RemoteException e) {
            // A RemoteException from any of the setup calls above is caught here, and the
            // first_native fallback is not attempted.
            l_2.k("Failed to load ad.", e);
        }
    }
}
