/*
 * Checks that the category screen's home rows and trending page, and the search screen, fill from
 * the stub server and open the search or player screen on tap. It also checks that error replies
 * show a toast, and that a row keeps horizontal swipes from the pager except at its edges. view
 * finds views by id name, so the row, progress and more ids are built from the ROWS prefixes.
 * Replies arrive on OkHttp threads, so await alternates main-looper idling with real sleeps until
 * its condition holds, and fails otherwise. tap lays a list out before clicking it so its view
 * holders exist, and category returns only once the last home row, b, has items.
 */
package com.fensabex.army.video_status_for_whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;
import com.fensabex.army.video_status_for_whatsapp.Activity.SearchActivity;
import com.fensabex.army.video_status_for_whatsapp.Activity.Video_Category_Activity;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.home.CategoryResponseCallback;
import app.home.ExploreResponseCallback;
import app.home.GalleryResponseCallback;
import app.home.HomeFragment;
import app.home.HomeSectionAResponseCallback;
import app.home.ListResponseCallback;
import app.home.MusicResponseCallback;
import app.home.SectionBResponseCallback;
import app.home.SectionCResponseCallback;
import app.home.TrendingFragment;
import app.ui.listeners.SearchResponseCallback;
import model.ApiResponse;
import util.FavoritesStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.ResponseBody;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    // Row views of the home page and the category each row is filled with.
    private static final String[] ROWS = {"e", "h", "p", "g", "k", "m", "ma", "b"};
    /**
     * Paired by index with ROWS: row "e" holds category "2", row "h" category "1", and row "b"
     * category "8".
     */
    private static final String[] CATEGORIES = {"2", "1", "9", "3", "7", "4", "6", "8"};

    @BeforeClass
    public static void server() {
        stubserver.StubServer.start();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Idles the main looper until the condition holds; replies arrive on OkHttp threads. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 200 rounds of 50 ms looper time and 50 ms of real sleep, about 10 s of real
        // time, before the assertion fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle(50);
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static <T extends View> T view(Activity activity, String name) {
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    private static int count(RecyclerView list) {
        // Returns -1 for a list with no adapter yet, so it differs from an empty list, which
        // counts 0.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Taps the row at the position and returns the activity started from it. */
    private static Intent tap(Activity activity, RecyclerView list, int position) {
        // A 1000×3000 layout binds view holders for the rows that fit, so
        // findViewHolderForAdapterPosition finds the one to tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        // Clears earlier starts so the intent read after 1500 ms of looper time comes from this
        // tap.
        shadowOf(activity).clearNextStartedActivities();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(1500);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertPlayer(Intent intent, String id, String title) {
        assertEquals(Play_Video_Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("getVideoID"));
        assertEquals(title, intent.getStringExtra("getVideoTitle"));
        // Every video in the stub data plays from the same stub server URL.
        assertEquals("http://127.0.0.1:8089/media/video.mp4", intent.getStringExtra("VideoURl"));
    }

    private static Video_Category_Activity category() throws InterruptedException {
        Video_Category_Activity activity = Robolectric.buildActivity(Video_Category_Activity.class).setup().get();
        // view returns null until the home page has been created, so the check tests for null
        // before counting.
        await(() -> view(activity, "b_recyclerview") != null && count(view(activity, "b_recyclerview")) > 0);
        return activity;
    }

    @Test
    public void homeRowsFillInOrderAndOpenSearchAndPlayer() throws Exception {
        Video_Category_Activity activity = category();
        for (int i = 0; i < ROWS.length; i++) {
            RecyclerView row = view(activity, ROWS[i] + "_recyclerview");
            assertEquals(4, count(row));
            // Each row holds four videos, and its first video belongs to the paired category.
            assertEquals(CATEGORIES[i], ((app.videolist.CategoryVideoAdapter) row.getAdapter()).videos.get(0).getCategory());
            // The row's spinner is hidden once the row has filled.
            assertEquals(View.GONE, view(activity, ROWS[i] + "_progress").getVisibility());
            // Each row's "more" opens the search screen for that row's category.
            shadowOf(activity).clearNextStartedActivities();
            view(activity, ROWS[i] + "_more").performClick();
            idle(1500);
            Intent search = shadowOf(activity).getNextStartedActivity();
            assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
            assertEquals(CATEGORIES[i], search.getStringExtra("getCategory"));
        }
        // Category 1 holds videos 5 to 8; the second one is "Two Hearts".
        RecyclerView row = view(activity, "h_recyclerview");
        assertPlayer(tap(activity, row, 1), "6", "Two Hearts");
        // A second tap on the same row opens the player again with the same extras.
        assertPlayer(tap(activity, row, 1), "6", "Two Hearts");

        // The heart toggles the favourite and its icon.
        View heart = row.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.img_like);
        heart.performClick();
        assertTrue(new FavoritesStore(activity).isFavorite("7"));
        heart.performClick();
        assertFalse(new FavoritesStore(activity).isFavorite("7"));
    }

    /**
     * Returns the first fragment of the given type attached to the activity, or null if none is.
     */
    private static <T extends Fragment> T fragment(Video_Category_Activity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void statusOtherThanOneAnErrorReplyOrAFailureShowsNoDataFound() throws Exception {
        Video_Category_Activity activity = category();
        HomeFragment home = fragment(activity, HomeFragment.class);
        RecyclerView first = view(activity, "e_recyclerview");
        RecyclerView.Adapter before = first.getAdapter();
        // A success reply that carries an empty ApiResponse shows the toast and leaves the first
        // list's adapter in place.
        new CategoryResponseCallback(home, home.rootView).onResponse(null, Response.success(new ApiResponse()));
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        assertEquals(before, first.getAdapter());

        // An error status comes without a body: every list's callback shows the same toast.
        ((ViewPager2) view(activity, "viewpager")).setCurrentItem(1, false);
        idle(100);
        View root = home.rootView;
        ProgressBar bar = view(activity, "b_progress");
        RecyclerView row = view(activity, "b_recyclerview");
        // Built without extras, only so its inner callback classes can be created.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        List<Callback<ApiResponse>> callbacks = Arrays.asList(new CategoryResponseCallback(home, root),
                new ExploreResponseCallback(home, bar, root, row), new GalleryResponseCallback(home, bar, root, row),
                new ListResponseCallback(home, bar, root, row), new MusicResponseCallback(home, bar, root, row),
                new HomeSectionAResponseCallback(home, bar, root, row), new SectionBResponseCallback(home, root, bar, row),
                new SectionCResponseCallback(home, bar, row), fragment(activity, TrendingFragment.class).new ResponseCallback(),
                search.new SearchCallback());
        for (Callback<ApiResponse> callback : callbacks) {
            // Resets before each callback so the previous callback's toast cannot satisfy the
            // check.
            ShadowToast.reset();
            callback.onResponse(null, Response.error(500, ResponseBody.create(null, "")));
            assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        }
        // Only checks that the results callback takes an error reply without throwing; no toast is
        // asserted for it.
        search.new QueryHandler().new ResultCallback().onResponse(null, Response.error(500, ResponseBody.create(null, "")));

        // A keyboard search that fails hides the spinner the touched box showed, and says so.
        search.progressBar.setVisibility(View.VISIBLE);
        ShadowToast.reset();
        new SearchResponseCallback(search).onFailure(null, new IOException("timeout"));
        assertEquals(View.GONE, search.progressBar.getVisibility());
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachRowGivesThePagerTheSwipeOnlyAtItsOwnEdge() throws Exception {
        Video_Category_Activity activity = category();
        ViewPager2 pager = view(activity, "viewpager");
        // The first row shows all its videos, so it stands at both of its edges.
        RecyclerView first = view(activity, "e_recyclerview");
        first.measure(View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        first.layout(0, 0, 5000, 600);
        for (String name : new String[]{"h", "p", "g", "k", "m", "ma", "b"}) {
            // This row shows its first videos only: a swipe to the left moves the row, not the pager.
            RecyclerView row = view(activity, name + "_recyclerview");
            row.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            row.layout(0, 0, 300, 600);
            long now = SystemClock.uptimeMillis();
            // The touch moves 100 px left, from x 200 to x 100. During the move the pager's input
            // is turned off, and the up event turns it back on.
            row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 100, 0));
            row.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 100, 100, 0));
            assertFalse(name, pager.isUserInputEnabled());
            row.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 100, 100, 0));
            assertTrue(name, pager.isUserInputEnabled());
        }
    }

    @Test
    public void trendingHasAdSlotsAndOpensPlayer() throws Exception {
        Video_Category_Activity activity = category();
        ViewPager2 pager = view(activity, "viewpager");
        pager.setCurrentItem(1, false);
        idle(100);
        RecyclerView list = view(activity, "recyclerview_trending");
        // 11 trending videos and one ad slot at position 6.
        await(() -> count(list) == 12);
        for (int i = 0; i < 12; i++) {
            // Video rows have view type 0; only position 6 has another type.
            assertEquals(i == 6, list.getAdapter().getItemViewType(i) != 0);
        }
        // Position 0 of the trending list is video 1.
        assertPlayer(tap(activity, list, 0), "1", "Morning Rain");
    }

    @Test
    public void searchScreenListsSearchesAndGoesBack() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("getCategory", "9");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, start).setup().get();
        RecyclerView videos = view(activity, "recyclerview_home_video");
        RecyclerView results = view(activity, "searchRec");
        await(() -> count(videos) == 4);
        assertPlayer(tap(activity, videos, 3), "12", "Holy River");

        // Touching the box shows the results list; each keystroke searches the text as typed.
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN on the box is enough to show the results list.
        activity.searchText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.VISIBLE, results.getVisibility());
        activity.searchText.setText("Candl");
        await(() -> count(results) == 1);
        assertPlayer(tap(activity, results, 0), "11", "Candle Light");

        // A reply for text that has since changed is not shown: only the latest text's results are.
        RecyclerView.Adapter candle = results.getAdapter();
        activity.searchText.setText("Evening P");
        // The real sleeps let the replies for both texts arrive before the looper runs. Stepping
        // one task at a time then checks, after every task, that the stale reply's "Evening
        // Prayer" is never shown.
        Thread.sleep(500);
        activity.searchText.setText("Candl");
        Thread.sleep(500);
        while (!shadowOf(Looper.getMainLooper()).isIdle()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            assertFalse(((app.videolist.HomeVideoAdapter) results.getAdapter()).videos.get(0).getTitle().equals("Evening Prayer"));
        }
        // Afterwards the adapter for the latest text replaces the one that was shown before.
        await(() -> results.getAdapter() != candle && count(results) == 1);
        assertPlayer(tap(activity, results, 0), "11", "Candle Light");

        // The keyboard's search action searches the whole text.
        RecyclerView.Adapter shown = results.getAdapter();
        activity.searchText.setText("Evening P");
        // Waits until the keystroke search for "Evening P" has replaced the adapter, so the
        // adapter that the editor action brings can be told apart.
        await(() -> results.getAdapter() != shown);
        RecyclerView.Adapter typed = results.getAdapter();
        // The keyboard search key arrives as onEditorAction with IME_ACTION_SEARCH.
        activity.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> results.getAdapter() != typed && count(results) == 1);
        assertPlayer(tap(activity, results, 0), "10", "Evening Prayer");

        // Back closes the results first, then leaves.
        activity.onBackPressed();
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(View.VISIBLE, videos.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
