/*
 * Tests the player's download, WhatsApp and share buttons, and the category screen's downloads and
 * favourites pages, against the stub server. Before each test, provider points external storage
 * and the public Downloads folder at one folder under target, registers free space there, deletes
 * the saved file and grants the write permission, so no test starts with a download on disk. saved
 * names the file the app writes for video 1. save fakes a finished download by writing that file
 * and its FavoritesStore record. assertSharesSaved checks that a send intent reaches that file
 * through the app's provider. tapFirstRow opens a category page, checks that it has a single row,
 * and returns the player intent started by tapping that row.
 */
package com.fensabex.army.video_status_for_whatsapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;
import com.fensabex.army.video_status_for_whatsapp.Activity.Video_Category_Activity;

import com.liulishuo.okdownload.OkDownloadProvider;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import util.FavoritesStore;

@RunWith(RobolectricTestRunner.class)
public class DownloadShareTest {
    /**
     * The path is resolved on every call, so it follows the directory that provider sets; every
     * test here uses video 1.
     */
    static File saved() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/1VID.mp4");
    }

    @BeforeClass
    public static void server() {
        stubserver.StubServer.start();
    }

    /** The download library's provider, which the device starts with the app, holds the app context. */
    @Before
    public void provider() {
        // Runs before every test because the download library reads the app context from this
        // provider when the player starts a download.
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        // On a device the public Downloads folder lies in the external storage the FileProvider
        // serves; one folder for all tests, as the FileProvider keeps the root it found first.
        Path external = Paths.get("target/external").toAbsolutePath();
        ShadowEnvironment.setExternalStorageDirectory(external);
        ShadowEnvironment.setExternalStoragePublicDirectory(external);
        // ... with free space, which the download library checks before it writes.
        ShadowStatFs.registerStats(external.toFile(), 1000, 1000, 1000);
        // Deletes a file left by an earlier test, so the download test compares bytes that it
        // wrote itself.
        saved().delete();
        // Granted on the home screen, which asks for it before the lists open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static void assertSharesSaved(Intent send) {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority must be the app's FileProvider. Only the end of the path is checked
        // because the leading segment depends on how the provider names the storage root.
        assertEquals("com.fensabex.army.video_status_for_whatsapp.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("Video Status/1VID.mp4"));
    }

    @Test
    public void downloadSavesFileWithProgressThenOffersSend() throws Exception {
        Play_Video_Activity activity = PlayerTest.player("1").get();
        PlayerTest.tap(activity.downloadButton);
        Dialog dialog = activity.downloadDialog;
        assertTrue(dialog.isShowing());
        // Waits up to 200 rounds of 50 ms looper time plus 50 ms of real sleep, about 10 s of real
        // time, for the button layout that appears on completion. A timeout does not fail here;
        // the byte comparison below fails instead.
        for (int i = 0; i < 200 && activity.buttonLayout.getVisibility() != View.VISIBLE; i++) {
            PlayerTest.idle(50);
            Thread.sleep(50);
        }
        // The saved file must equal the stub server's video byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/data/media/video.mp4").toPath()), Files.readAllBytes(saved().toPath()));
        assertEquals("100%", ((TextView) dialog.findViewById(R.id.txt_percent)).getText().toString());
        assertEquals(100, activity.progressBar.getProgress());
        // The finished download is also recorded in FavoritesStore under id 1.
        assertTrue(new FavoritesStore(activity).isDownloaded("1"));
        // The send card wraps the send intent in a chooser, so the check unwraps EXTRA_INTENT.
        activity.sendCard.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertSharesSaved(chooser.getParcelableExtra(Intent.EXTRA_INTENT));
        assertEquals("Download Complete", ShadowToast.getTextOfLatestToast());
        // After the send, the completion toast is the latest toast and the download dialog has
        // closed.
        assertFalse(dialog.isShowing());
    }

    /** A finished download: the file and its record. */
    static void save() throws Exception {
        saved().getParentFile().mkdirs();
        // The content is three placeholder bytes: these tests only need a file at the saved path
        // next to its record.
        Files.write(saved().toPath(), new byte[]{1, 2, 3});
        new FavoritesStore(RuntimeEnvironment.getApplication()).addDownload("1", PlayerTest.URL, "t", "107", "13", "2", "Morning Rain");
    }

    @Test
    public void whatsAppAndShareSendTheSavedFile() throws Exception {
        save();
        Play_Video_Activity activity = PlayerTest.player("1").get();
        PlayerTest.tap(activity.whatsAppButton);
        // With no com.whatsapp package installed, the first tap only shows this toast.
        assertEquals("whatsapp is not installed", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        whatsApp.applicationInfo = new ApplicationInfo();
        whatsApp.applicationInfo.packageName = "com.whatsapp";
        // A bare package record is enough for the package manager to report the package, so the
        // second tap sends straight to it instead of showing a chooser.
        shadowOf(activity.getPackageManager()).installPackage(whatsApp);
        PlayerTest.tap(activity.whatsAppButton);
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getComponent().getPackageName());
        assertSharesSaved(send);
        PlayerTest.tap(activity.shareButton);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertSharesSaved(chooser.getParcelableExtra(Intent.EXTRA_INTENT));
    }

    /** Opens the category screen on a page, taps its first row, and returns the started intent. */
    static Intent tapFirstRow(int icon, int list) {
        // Builds a fresh activity on each call. Clicking the icon picks the page, and 300 ms of
        // looper time lets the list load from the stored record.
        Video_Category_Activity activity = Robolectric.buildActivity(Video_Category_Activity.class).setup().get();
        activity.findViewById(icon).performClick();
        PlayerTest.idle(300);
        RecyclerView rows = activity.findViewById(list);
        // Expects exactly one row, from the single record the calling test stored.
        assertEquals(1, rows.getAdapter().getItemCount());
        // Measuring and laying out at 1000×3000 makes the list create its row views, which
        // getChildAt(0) needs.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 3000);
        assertEquals("Morning Rain", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
        rows.getChildAt(0).performClick();
        // 1500 ms of looper time lets a delayed start run before the started intent is read.
        PlayerTest.idle(1500);
        Intent intent = shadowOf((Activity) activity).getNextStartedActivity();
        assertEquals(Play_Video_Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("getVideoID"));
        assertEquals(PlayerTest.URL, intent.getStringExtra("VideoURl"));
        return intent;
    }

    @Test
    public void downloadsPageListsDownloadAndTapOpensPlayer() throws Exception {
        save();
        // The downloads page lists the record that save wrote, and tapping it opens the player for
        // video 1.
        tapFirstRow(R.id.imgDown, R.id.download);
    }

    @Test
    public void favouritePageListsLikedVideoAndTapOpensPlayer() {
        // Stores only a favourite, with no file, so the favourites page draws its row from this
        // record alone.
        new FavoritesStore(RuntimeEnvironment.getApplication()).addFavorite("1", PlayerTest.URL, "t", "107", "13", "2", "Morning Rain");
        tapFirstRow(R.id.imgset, R.id.recyclerview_favourite);
    }
}
