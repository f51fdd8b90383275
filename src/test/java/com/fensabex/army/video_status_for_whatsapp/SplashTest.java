/*
 * Robolectric tests of the splash screen under two network states. With the shadow connectivity
 * set to disconnected, the splash must show its retry button and a toast, store no ad keys and
 * stay open. Online, it must fetch and store an ad unit ID for every name in KEYS through
 * AdConfig, then open Home_Activity and finish, not before two seconds of simulated time. The
 * online wait polls with real sleeps, because the fetch happens off the main thread, while the
 * two-second check advances only the looper's simulated clock.
 */
package com.fensabex.army.video_status_for_whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.fensabex.army.video_status_for_whatsapp.Activity.Home_Activity;
import com.fensabex.army.video_status_for_whatsapp.Activity.SplashScreen;
import com.google.firebase.provider.FirebaseInitProvider;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import util.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * app_open plus an interstitial, native and banner key for each of six groups, 19 in all;
     * after an online start, every one must hold an ad unit ID.
     */
    private static final String[] KEYS = {"app_open",
            "first_interstitial", "first_native", "first_banner",
            "second_interstitial", "second_native", "second_banner",
            "third_interstitial", "third_native", "third_banner",
            "first_a_interstitial", "first_a_native", "first_a_banner",
            "second_a_interstitial", "second_a_native", "second_a_banner",
            "third_a_interstitial", "third_a_native", "third_a_banner"};

    @BeforeClass
    public static void startServer() {
        // Runs once before any test, so the server is up before the online splash starts its
        // reads.
        stubserver.StubServer.start();
    }

    @Before
    public void installProviders() {
        // Android creates the manifest's providers at process start; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
    }

    @Test
    public void offlineShowsRetryAndToastAndReadsNothing() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Arguments are detailed state, type, subtype, available and state: a Wi-Fi network that
        // is available but DISCONNECTED, so the splash sees no connection.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Three simulated seconds run past the two-second point at which the online path opens
        // Home, so the null checked below means "never" rather than "not yet".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(View.VISIBLE, splash.findViewById(R.id.button).getVisibility());
        assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());
        // An empty value means no ad key was stored while offline.
        assertEquals("", AdConfig.getValue(app, "app_open"));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void onlineStoresTheAdKeysAndOpensHomeAfterTwoSeconds() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The retry button is hidden from the start when a network is connected.
        assertEquals(View.GONE, splash.findViewById(R.id.button).getVisibility());

        // Polls up to 100 times with a real 100 ms sleep, about 10 s in all, running main-looper
        // tasks each round; it waits on the last name in KEYS, and the loop below then checks all
        // of them.
        for (int i = 0; i < 100 && AdConfig.getValue(app, "third_a_banner").isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The exact values for the first and last keys pin the served IDs to the right names, and
        // not merely their form.
        assertEquals("ca-app-pub-0000000000000000/0000000001", AdConfig.getValue(app, "app_open"));
        assertEquals("ca-app-pub-0000000000000000/0000000019", AdConfig.getValue(app, "third_a_banner"));
        for (String key : KEYS) {
            // The key is passed as the assertion message, so a failure names the key that lacks an
            // ID.
            assertTrue(key, AdConfig.getValue(app, key).startsWith("ca-app-pub-"));
        }

        // Real sleeps and idle() do not move the paused looper's clock, so the clock stands near
        // its start here: 1900 ms lands before the two-second delay and 200 ms more lands after
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // getNextStartedActivity hands back the intent of the next activity started, in this case
        // the one launched once the delay ran out.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Home_Activity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself after it starts Home.
        assertTrue(splash.isFinishing());
    }
}
