/*
 * Robolectric tests that build the real activities, advance the main looper's clock with idle(),
 * and then check the ad wiring. They cover the home native ad bound into google_native_lay1, the
 * interstitial around the start button's delayed launch, and the splash's app-open ad shown on
 * hand-over. The idle() amounts are tied to the activities' delays, so changing those delays means
 * changing these waits.
 */
package com.fensabex.army.video_status_for_whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fensabex.army.video_status_for_whatsapp.Activity.Home_Activity;
import com.fensabex.army.video_status_for_whatsapp.Activity.SplashScreen;
import com.fensabex.army.video_status_for_whatsapp.Activity.Video_Category_Activity;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.MobileAds;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * idleFor runs every main-looper task due within ms of simulated time; no real time passes.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void homeNativeAdIsBoundIntoItsSlotAndSdkStatusIsLogged() {
        Home_Activity activity = Robolectric.buildActivity(Home_Activity.class).setup().get();
        // Gives the ad load posted during setup time to finish and bind before the slot is
        // inspected.
        idle(100);
        FrameLayout slot = activity.findViewById(R.id.google_native_lay1);
        assertEquals(1, slot.getChildCount());
        NativeAdView adView = (NativeAdView) slot.getChildAt(0);
        assertEquals("Placeholder ad", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Open", ((TextView) adView.getCallToActionView()).getText().toString());
        assertEquals(View.VISIBLE, adView.getBodyView().getVisibility());
        // Assets the ad lacks are hidden.
        assertEquals(View.INVISIBLE, adView.getPriceView().getVisibility());
        assertEquals(View.GONE, adView.getIconView().getVisibility());
        // MyApplication logs each adapter of the initialised SDK.
        assertTrue(ShadowLog.getLogsForTag("MyApp").stream()
                .anyMatch(l -> l.msg.startsWith("Adapter name: MobileAds")));
    }

    @Test
    public void interstitialShownOnDelayedLaunchLoadsTheNextAfterDismissal() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Home_Activity activity = Robolectric.buildActivity(Home_Activity.class).setup().get();
        idle(100);
        Object loaded = activity.interstitialAd;
        assertNotNull(loaded);
        // Clears the activities started during setup, so getNextStartedActivity below returns the
        // one started by the click.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.start).performClick();
        idle(400);
        // At 400 ms after the click, the field still holds the same object, so the ad has not been
        // replaced yet.
        assertSame(loaded, activity.interstitialAd);
        // This brings the total after the click to 1900 ms, by which time the category launch must
        // have happened.
        idle(1500);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Video_Category_Activity.class.getName(), next.getComponent().getClassName());
        idle(100);
        // HomeInterstitialCallback ran on dismissal and loaded a fresh ad.
        assertNotNull(activity.interstitialAd);
        assertNotSame(loaded, activity.interstitialAd);
    }

    @Test
    public void splashMakesTheAppOpenAdAndShowsItOnHandOver() throws Exception {
        stubserver.StubServer.start();
        // The provider the device starts with the app makes the default FirebaseApp.
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Polls up to 200 times, idling the looper and then sleeping 50 ms of real time, for about
        // 10 seconds at most. The real sleep is needed as well because the work that sets
        // appOpenManager does not finish on the main looper alone.
        for (int i = 0; i < 200 && splash.appOpenManager == null; i++) {
            idle(0);
            Thread.sleep(50);
        }
        assertNotNull(splash.appOpenManager);
        // Lets any posted callback run before appOpenAd is checked.
        idle(0);
        assertNotNull(splash.appOpenManager.appOpenAd);
        // 2100 ms of simulated time is the point by which the test expects the hand-over to
        // Home_Activity to have happened.
        idle(2100);
        assertEquals(Home_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Shown and dismissed, the ad is let go.
        assertNull(splash.appOpenManager.appOpenAd);
        // The splash finishes itself on hand-over, so it does not stay on the back stack.
        assertTrue(splash.isFinishing());
    }
}
