/*
 * Robolectric tests that drive the video player screen as a user would. player() opens
 * Play_Video_Activity with the extras a list tap supplies, pointing at a local server that is
 * started once per class. The tests then tap the like, back and list-row views, and advance the
 * paused main looper with idle() so delayed work and animations finish. Results are read from the
 * activity's fields, from its static fields on the class, and from a FavoritesStore built on the
 * activity. The back-press count is static, so it carries over from one activity to the next
 * within a test.
 */
package com.fensabex.army.video_status_for_whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;

import com.liulishuo.okdownload.OkDownloadProvider;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.videolist.RandomVideoAdapter;
import util.FavoritesStore;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * The video extra is set to this value, and every test expects the video view's path to equal
     * it again, including after switching to a related video.
     */
    static final String URL = "http://127.0.0.1:8089/media/video.mp4";

    @BeforeClass
    public static void server() {
        // Runs once before any test, so the host and port in URL are served before the first
        // activity starts.
        stubserver.StubServer.start();
    }

    /** The download library's provider, which the device starts with the app, holds the app context. */
    @Before
    public void provider() {
        Robolectric.setupContentProvider(OkDownloadProvider.class);
    }

    static void idle(long ms) {
        // Advances the paused main looper's simulated clock by ms and runs every task that falls
        // due, so handler delays pass without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Opens the player with the extras the lists put, as a tap on "Morning Rain" does. */
    static ActivityController<Play_Video_Activity> player(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Play_Video_Activity.class)
                .putExtra("VideoURl", URL).putExtra("getDownload", "13").putExtra("getLiked", "2")
                .putExtra("getThumbUrl", "http://127.0.0.1:8089/media/thumb.png").putExtra("getVideoID", id)
                .putExtra("getVideoTitle", "Morning Rain").putExtra("getView", "107").putExtra("getTag", "");
        // setup() drives the activity through create, start, postCreate, resume and visible before
        // returning.
        ActivityController<Play_Video_Activity> controller = Robolectric.buildActivity(Play_Video_Activity.class, intent).setup();
        // Lets tasks posted during setup run before a test reads or taps views.
        idle(100);
        return controller;
    }

    /** Clicks a view and lets its jump animation end. */
    static void tap(View view) {
        view.performClick();
        idle(400);
    }

    @Test
    public void playsTitleAndLikeTogglesFavourite() {
        Play_Video_Activity activity = player("1").get();
        assertEquals(URL, shadowOf(Play_Video_Activity.videoView).getVideoPath());
        assertEquals("Morning Rain", Play_Video_Activity.nameText.getText().toString());
        // A second store on the same activity is how the test observes what the like taps saved
        // under id "1".
        FavoritesStore store = new FavoritesStore(activity);
        // Like is a toggle: the first tap saves id "1" and shows ic_icon_like, and the second tap
        // removes it and shows ic_icon_unlike again; getCreatedFromResId tells which resource the
        // drawable came from.
        tap(activity.likeButton);
        assertTrue(store.isFavorite("1"));
        assertEquals(R.drawable.ic_icon_like, shadowOf(activity.likeButton.getDrawable()).getCreatedFromResId());
        tap(activity.likeButton);
        assertFalse(store.isFavorite("1"));
        assertEquals(R.drawable.ic_icon_unlike, shadowOf(activity.likeButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void relatedListShowsAndTapSwitchesVideo() throws Exception {
        Play_Video_Activity activity = player("1").get();
        RecyclerView list = activity.recyclerView;
        // Waits up to 200 rounds for the list to get its adapter, with about 10 s of real time in
        // all: sleep gives work on other threads real time, and idle runs what they post to the
        // main looper.
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            idle(50);
            Thread.sleep(50);
        }
        assertTrue(list.getAdapter().getItemCount() > 0);
        // The first tap takes the even click count (wait dialog), the second the odd one (at once);
        // the second video is a favourite, so the like icon must change with it.
        new FavoritesStore(activity).addFavorite(((RandomVideoAdapter) list.getAdapter()).videos.get(2).getId(), URL, "", "1", "", "", "");
        // Indexed by position - 1: row 1 expects the unliked icon, and row 2, whose video was just
        // made a favourite, expects the liked one.
        int[] icons = {R.drawable.ic_icon_unlike, R.drawable.ic_icon_like};
        for (int position = 1; position <= 2; position++) {
            // An exact 1000x3000 px measure and layout pass makes RecyclerView bind rows down to
            // position 2; without it, findViewHolderForAdapterPosition finds no holder.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 3000);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            // The row's title is read before the tap so that it can be compared with the player's
            // title afterwards.
            String title = ((android.widget.TextView) row.itemView.findViewById(R.id.txt_title)).getText().toString();
            tap(row.itemView);
            // Adds 1100 ms of simulated time so that the switch delayed behind the wait dialog has
            // also happened before the checks.
            idle(1100);
            assertEquals(title, activity.videoTitle);
            assertEquals(title, Play_Video_Activity.nameText.getText().toString());
            assertEquals(icons[position - 1], shadowOf(activity.likeButton.getDrawable()).getCreatedFromResId());
            assertEquals(URL, shadowOf(Play_Video_Activity.videoView).getVideoPath());
        }
    }

    @Test
    public void backLeavesAndSeventhBackOfSessionShowsRateDialog() {
        // The counter is static and outlives each activity, so it is cleared first; the seven
        // activities below then count as one session.
        Play_Video_Activity.backPressCount = 0;
        // Backs one to six each finish the activity.
        for (int i = 1; i <= 6; i++) {
            Play_Video_Activity activity = player("1").get();
            tap(activity.backButton);
            assertTrue(activity.isFinishing());
        }
        Play_Video_Activity activity = player("1").get();
        tap(activity.backButton);
        // The seventh back keeps the activity open and shows a dialog instead.
        assertFalse(activity.isFinishing());
        // Returns the most recently shown dialog, which here is the one opened by the seventh
        // back.
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        // Tapping "not now" must dismiss the dialog.
        rate.findViewById(R.id.notnow).performClick();
        assertFalse(rate.isShowing());
    }

    @Test
    public void landscapeGivesVideoWholeScreen() {
        ActivityController<Play_Video_Activity> controller = player("1");
        // The current configuration is copied and only its orientation is changed, so all other
        // fields stay as they were when the change is delivered.
        Configuration land = new Configuration(controller.get().getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(land);
        ViewGroup.LayoutParams params = Play_Video_Activity.videoView.getLayoutParams();
        // In landscape, both dimensions of the video view must be MATCH_PARENT.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.height);
    }
}
