/*
 * Startup screen. It keeps the display on and fullscreen, starts the Mobile Ads SDK, and then
 * checks NetworkUtils for a connection. Only with a connection does it resolve the Firebase
 * Realtime Database instance and start a one-time read of the "ID" child, whose completion goes to
 * AdEventHandler2. Without a connection it shows retryLayout and a toast and starts nothing else.
 * The database steps run in a fixed order: URL, then instance, then the lazily created c that the
 * read uses.
 */
package com.fensabex.army.video_status_for_whatsapp.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ads.callbacks.AdEventHandler2;
import listeners.InitListener;
import network.NetworkUtils;

import c7.h_2;
import c7.k_2;
import c7.s_2;
import c7.u_2;

import com.google.android.gms.common.internal.Preconditions;
import com.fensabex.army.video_status_for_whatsapp.R;
import com.fensabex.army.video_status_for_whatsapp.util.AppOpenManager;

import f7.e_2;
import f7.i_2;

import com.google.android.gms.ads.MobileAds;

import x6.f_2;

import y4.m_2;

import java.util.concurrent.Executor;

/**
 * SplashScreen Activity
 * Responsible for:
 * - Initializing ads
 * - Checking internet connection
 * - Connecting to Firebase Database
 */
public class SplashScreen extends Activity {

    public static final int adIndex = 0;

    // Retry button layout
    public RelativeLayout retryLayout;

    // App open ad manager
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Keep screen ON during splash
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        // Initialize Ads SDK
        MobileAds.initialize(SplashScreen.this, InitListener.INSTANCE);

        // Get retry button and progress bar
        retryLayout = findViewById(R.id.button);
        ProgressBar progressBar = findViewById(R.id.progress);

        // Check internet connection
        if (NetworkUtils.isNetworkAvailable(SplashScreen.this)) {
            // Connect to Firebase Realtime Database
            com.google.firebase.a_2 firebaseApp = com.google.firebase.a_2.b();
            firebaseApp.a();
            // c.c is the URL from the app's options. When it is absent, a URL is built from c.g,
            // and a missing g stops startup with the exception below.
            String databaseUrl = firebaseApp.c.c;
            if (databaseUrl == null) {
                firebaseApp.a();
                if (firebaseApp.c.g == null) {
                    throw new x6.c_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                }
                StringBuilder builder = new StringBuilder().append("https://");
                firebaseApp.a();
                databaseUrl = builder.append(firebaseApp.c.g).append("-default-rtdb.firebaseio.com").toString();
            }
            f_2 database;
            // Locking on the f_2 class makes the checks and the instance lookup run for one caller
            // at a time.
            synchronized (f_2.class) {
                if (TextUtils.isEmpty(databaseUrl)) {
                    throw new x6.c_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                }
                Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
                firebaseApp.a();
                x6.g_2 databaseComponent = firebaseApp.d.a(x6.g_2.class);
                Preconditions.checkNotNull(databaseComponent, "Firebase Database component is not present.");
                e_2 parsedUrl = i_2.c(databaseUrl);
                // Per the message, a URL with a path after the root, such as one ending in
                // "/users", fails here and reports its b part. Only a root URL reaches the lookup
                // below.
                if (!parsedUrl.b.isEmpty()) {
                    throw new x6.c_2("Specified Database URL '" + databaseUrl
                            + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                            + parsedUrl.b.toString());
                }
                database = databaseComponent.a(parsedUrl.a);
            }
            // c is created at most once per database: the null check and the assignment both
            // happen under the database's lock, so a concurrent caller sees the value already set.
            synchronized (database) {
                if (database.c == null) {
                    database.c = u_2.a(database.b, database.a, database);
                }
            }

            // Read the "ID" node once and pass the result to AdEventHandler2
            k_2 repo = database.c;
            h_2 rootPath = h_2.r;
            g7.i_2 defaultParams = g7.i_2.i;
            if (rootPath.isEmpty()) {
                f7.j_2.b("ID");
            } else {
                f7.j_2.a("ID");
            }
            // The read targets the "ID" child of the root path h_2.r.
            h_2 childPath = rootPath.d(new h_2("ID"));
            x6.h_2 query = new x6.d_2(repo, childPath);
            k_2 queryRepo = query.a;
            y4.h_2 completionSource = new y4.h_2<>();
            queryRepo.m(new s_2(queryRepo, query, completionSource));
            y4.s_2 task = completionSource.a;
            AdEventHandler2 completeListener = new AdEventHandler2(this);
            Executor executor = y4.i_2.a;
            // The listener is added after the read request is queued; AdEventHandler2 receives
            // this activity and runs on executor.
            task.b.b(new m_2<>(executor, completeListener));
            task.o();
        } else {
            // Show offline message
            retryLayout.setVisibility(View.VISIBLE);
            Toast.makeText(SplashScreen.this, "Please connect internet", Toast.LENGTH_LONG).show();
        }
    }
}
