/*
 * Drives the app through its screens under Robolectric with native graphics and saves a screenshot
 * of each. run starts the stub server, sets up the content providers and the storage permission a
 * device would supply at launch, then walks from splash to home, the category pages, search and
 * the player, in one test where each step relies on the state the previous step left. Each move to
 * a new screen goes through follow, which waits in settle for the current activity to start
 * something and builds the activity from that intent. settle also holds off a screenshot until a
 * list has rows, and shot draws the window's decor view into a PNG under dir.
 */
package com.fensabex.army.video_status_for_whatsapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fensabex.army.video_status_for_whatsapp.Activity.Home_Activity;
import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;
import com.fensabex.army.video_status_for_whatsapp.Activity.SearchActivity;
import com.fensabex.army.video_status_for_whatsapp.Activity.SplashScreen;
import com.fensabex.army.video_status_for_whatsapp.Activity.Video_Category_Activity;

import com.google.firebase.provider.FirebaseInitProvider;
import com.liulishuo.okdownload.OkDownloadProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * Starts the app as a user would (not part of the default test run): the replacement server, the
 * launcher activity, then each screen it leads to, saving a PNG of each in target/screens.
 * Run: mvn test -Dtest=AppDriver
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppDriver {
    /**
     * The path is relative to the working directory, and run creates the folder before the first
     * shot writes into it.
     */
    private final File dir = new File("target/screens");

    @Test
    public void run() throws Exception {
        StubServer.start();
        dir.mkdirs();
        // A device creates the manifest's providers when the process starts; Robolectric leaves it to the caller.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        // Granted before the splash starts, so home's start button goes on to the category screen
        // instead of requesting the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shot(splash, "1-splash");
        Activity home = follow(splash, Home_Activity.class, "2-home");
        home.findViewById(R.id.start).performClick();
        Video_Category_Activity category = follow(home, Video_Category_Activity.class, null);
        // The category screen's first list fills from the stub server off the main thread, so the
        // screenshot waits until the list shows at least one child.
        settle(() -> filled(category.findViewById(R.id.b_recyclerview)));
        shot(category, "3-category-home");
        int[] icons = {R.id.imgFav, R.id.imgDown, R.id.imgset};
        for (int i = 0; i < icons.length; i++) {
            category.findViewById(icons[i]).performClick();
            // A condition that never holds makes settle run all 60 rounds: 30 s of looper time and
            // about 3 s of real sleep, which gives the newly shown page time to fill.
            settle(() -> false);
            shot(category, "4-category-page" + (i + 1));
        }
        // Goes back to the first page, where the h_more button clicked next is shown.
        category.findViewById(R.id.imgHome).performClick();
        settle(() -> false);
        category.findViewById(R.id.h_more).performClick();
        SearchActivity search = follow(category, SearchActivity.class, null);
        settle(() -> filled(search.findViewById(R.id.recyclerview_home_video)));
        shot(search, "5-search");
        RecyclerView list = search.findViewById(R.id.recyclerview_home_video);
        // filled only proves the list has a child, so this relies on position 0 being laid out; a
        // missing holder throws here.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Play_Video_Activity player = follow(search, Play_Video_Activity.class, null);
        settle(() -> filled(player.findViewById(R.id.recycle)));
        shot(player, "6-player");
    }

    /**
     * Waits for from to start an activity, then builds an activity of type from that intent and
     * runs it to resumed. It takes a screenshot only when name is non-null; callers pass null when
     * they must wait for a list to fill first.
     */
    private <T extends Activity> T follow(Activity from, Class<T> type, String name) throws Exception {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda stores it while
        // polling; the one-element array lets the lambda write to a local.
        settle(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (next[0] == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        T activity = Robolectric.buildActivity(type, next[0]).setup().get();
        if (name != null) {
            shot(activity, name);
        }
        return activity;
    }

    /**
     * Returns false for a null view or any other view type, so settle keeps waiting until the list
     * exists and has a row.
     */
    private static boolean filled(View view) {
        return view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0;
    }

    /**
     * Runs up to 60 rounds, each moving main-looper time forward 500 ms and sleeping 50 ms of real
     * time so network threads can post their replies. It returns quietly after the last round
     * whether or not done holds.
     */
    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
    }

    private void shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A decor view that has not been laid out has a width or height of 0, which createBitmap
        // rejects; clamping to 1 yields a 1×1 image instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
