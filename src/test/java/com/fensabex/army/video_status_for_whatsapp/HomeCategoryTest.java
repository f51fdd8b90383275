/*
 * Tests the home screen's start, rate, back, exit and update-check paths, and the category
 * screen's icon bar, pager, back handling and recreation. home builds a resumed Home_Activity,
 * optionally after granting the storage permission, and category builds a Video_Category_Activity;
 * both then move the main looper 100 ms forward. Tests advance looper time with idle so delayed
 * work runs, and read what was launched with started. started returns the component's class name,
 * or the data string when an intent has no component, as the store link does. Tests that check a
 * launch first clear earlier starts, so only what the tap launched is read.
 */
package com.fensabex.army.video_status_for_whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;


import com.fensabex.army.video_status_for_whatsapp.Activity.Home_Activity;
import com.fensabex.army.video_status_for_whatsapp.Activity.Video_Category_Activity;

import java.time.Duration;

import listeners.ExitClickListener;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.google.android.play.core.appupdate.AppUpdateManager;

@RunWith(RobolectricTestRunner.class)
public class HomeCategoryTest {
    /**
     * The data string that the rate button, the rate-us dialog and the menu icon all launch.
     */
    private static final String MARKET = "market://details?id=com.fensabex.army.video_status_for_whatsapp";

    @BeforeClass
    public static void server() {
        stubserver.StubServer.start();
    }

    /**
     * Moves only simulated main-looper time forward; work on background threads is not awaited
     * here.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Home_Activity home(boolean permission) {
        Application app = RuntimeEnvironment.getApplication();
        if (permission) {
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        Home_Activity activity = Robolectric.buildActivity(Home_Activity.class).setup().get();
        // Lets work posted while the activity was created run before the test inspects it.
        idle(100);
        return activity;
    }

    private static Video_Category_Activity category() {
        Video_Category_Activity activity = Robolectric.buildActivity(Video_Category_Activity.class).setup().get();
        idle(100);
        return activity;
    }

    private static String started(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, so a failed assertEquals shows null rather than
        // throwing.
        return intent == null ? null : (intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString());
    }

    @Test
    public void startWithPermissionAndNetworkShowsProgressThenOpensCategory() {
        Home_Activity activity = home(true);
        // Drops anything started during setup, such as the update flow, so only the start click's
        // result is checked.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.start).performClick();
        idle(400);
        ProgressDialog progress = activity.progressDialog;
        // After 400 ms the progress dialog is shown and nothing has started; 1500 ms later the
        // category screen has started and the dialog is gone. The launch therefore fires between
        // 400 and 1900 ms after the click.
        assertTrue(progress.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle(1500);
        assertEquals(Video_Category_Activity.class.getName(), started(activity));
        assertFalse(progress.isShowing());
    }

    @Test
    public void startWithoutPermissionRequestsItWithCode1() {
        Home_Activity activity = home(false);
        activity.findViewById(R.id.start).performClick();
        idle(400);
        // Without the permission, the click requests it with request code 1 and shows no progress
        // dialog.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void startOfflineShowsToast() {
        Home_Activity activity = home(true);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the start click show the offline toast instead of the
        // progress dialog.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.findViewById(R.id.start).performClick();
        idle(2000);
        assertEquals("Please Connted Internet", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void rateOpensStorePage() {
        Home_Activity activity = home(true);
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.rate).performClick();
        idle(400);
        assertEquals(MARKET, started(activity));
    }

    @Test
    public void backShowsRateUsDialogWhoseRateOpensStorePage() {
        Home_Activity activity = home(true);
        shadowOf(activity).clearNextStartedActivities();
        // The first back press opens the rate-us dialog rather than finishing the activity.
        activity.onBackPressed();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        dialog.findViewById(R.id.lout_rate_us).performClick();
        idle(400);
        assertEquals(MARKET, started(activity));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void exitAsksForReviewBeforeEndingTheApp() {
        Home_Activity activity = home(true);
        activity.onBackPressed();
        idle(100);
        // The exit view's listener is read before the click so the wrapper below can forward to
        // it.
        View exit = ShadowDialog.getLatestDialog().findViewById(R.id.lout_exit);
        final ExitClickListener listener = (ExitClickListener) shadowOf(exit).getOnClickListener();
        exit.performClick();
        // Steps the looper only until the jump has ended and the review was requested: the
        // review's completion (still queued) leads to AdEventHandler2.onComplete, which ends the process.
        final boolean[] requested = {false};
        // performClick starts the exit view's animation. The replacement listener passes its end
        // to the app's ExitClickListener and then sets the flag, so the loop can stop right after
        // that point.
        exit.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation a) {
            }

            public void onAnimationEnd(Animation a) {
                listener.onAnimationEnd(a);
                requested[0] = true;
            }

            public void onAnimationRepeat(Animation a) {
            }
        });
        // Runs main-looper tasks one at a time, at most 500, and stops as soon as the animation
        // has ended, leaving later tasks queued.
        for (int i = 0; i < 500 && !requested[0]; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(requested[0]);
        // Work still queued while the activity is not finishing shows that the exit has not yet
        // ended the app at this point.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void updateCheckStartsUpdateFlowOnlyWhenOffered() {
        // With the default availability, the home screen starts nothing for a result.
        assertNull(shadowOf(home(true)).getNextStartedActivityForResult());
        // The availability is static on AppUpdateManager, so finally puts back 1 to keep it from
        // leaking into later tests in the same run.
        AppUpdateManager.setUpdateAvailability(2);
        try {
            Home_Activity activity = home(true);
            // With availability 2, the home screen starts the update flow with request code 123.
            assertEquals(123, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        } finally {
            AppUpdateManager.setUpdateAvailability(1);
        }
    }

    @Test
    public void iconsSwitchPageTitleAndIcons() {
        Video_Category_Activity activity = category();
        assertEquals(0, activity.viewPager.getCurrentItem());
        int[] icons = {R.id.imgHome, R.id.imgFav, R.id.imgDown, R.id.imgset};
        // Arrays are indexed by page. The order 1, 2, 3, 0 visits every other page and ends by
        // returning to page 0 from another page.
        String[] titles = {"Category", "Trending", "Downloads", "Favourite"};
        int[] pressed = {R.drawable.categories_presed, R.drawable.popular_presed, R.drawable.download_presed, R.drawable.setting_presed};
        int[] unpressed = {R.drawable.categories_unpresed, R.drawable.popular_unpresed, R.drawable.download_unpresed, R.drawable.setting_unpresed};
        for (int page : new int[]{1, 2, 3, 0}) {
            activity.findViewById(icons[page]).performClick();
            idle(100);
            assertEquals(page, activity.viewPager.getCurrentItem());
            // titleText is a static field, so it is read from the class rather than from the
            // instance.
            assertEquals(titles[page], Video_Category_Activity.titleText.getText().toString());
            for (int i = 0; i < 4; i++) {
                ImageView icon = activity.findViewById(icons[i]);
                // Only the current page's icon shows its pressed drawable; getCreatedFromResId
                // reports which resource each drawable was built from.
                assertEquals(i == page ? pressed[i] : unpressed[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void swipeUpdatesTitleAndBackGoesToFirstPageThenLeaves() {
        Video_Category_Activity activity = category();
        // Changing the page without an icon click checks that the title and icons follow the pager
        // itself.
        activity.viewPager.setCurrentItem(2, false);
        idle(100);
        assertEquals("Downloads", Video_Category_Activity.titleText.getText().toString());
        ImageView down = activity.findViewById(R.id.imgDown);
        assertEquals(R.drawable.download_presed, shadowOf(down.getDrawable()).getCreatedFromResId());
        // Back on a page other than 0 returns to page 0 and keeps the activity open; a second back
        // on page 0 finishes it.
        activity.onBackPressed();
        idle(500);
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals("Category", Video_Category_Activity.titleText.getText().toString());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pagesComeBackWhenTheScreenIsRecreated() {
        ActivityController<Video_Category_Activity> controller = Robolectric.buildActivity(Video_Category_Activity.class).setup();
        controller.get().findViewById(R.id.imgFav).performClick();
        idle(100);
        // A rotation: the framework makes the shown pages again from their saved state.
        Video_Category_Activity activity = controller.recreate().get();
        idle(100);
        // The recreated activity keeps page 1 with its trending list shown, and switching to page
        // 0 shows the first home list, so both pages came back.
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.recyclerview_trending).isShown());
        activity.findViewById(R.id.imgHome).performClick();
        idle(100);
        assertTrue(activity.findViewById(R.id.e_recyclerview).isShown());
    }

    @Test
    public void backIconActsAsBack() {
        Video_Category_Activity activity = category();
        activity.findViewById(R.id.imgset).performClick();
        // The back icon behaves like a back press: the first tap goes from the last page to page 0
        // and the second finishes the activity.
        activity.findViewById(R.id.ic_back).performClick();
        idle(400);
        assertEquals(0, activity.viewPager.getCurrentItem());
        activity.findViewById(R.id.ic_back).performClick();
        idle(400);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuOpensStorePage() {
        Video_Category_Activity activity = category();
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.ic_menu).performClick();
        // There is no idle before the check, so the menu icon must start the store intent within
        // the click itself.
        assertEquals(MARKET, started(activity));
    }
}
