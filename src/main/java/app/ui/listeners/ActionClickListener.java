/*
 * Routes one View.OnClickListener class to several kinds of target. Each constructor stores a
 * fixed kind code, the target and an index, and onClick switches on kind, casts target back and
 * uses the index. Most kinds forward the index to one click method on the target, and kind 2 also
 * passes the clicked view. Kind 0 drives the player's download dialog: it hides the dialog's
 * buttons, shows a loading animation, shares the saved video to an app picked by index, then
 * dismisses the dialog. Kind 7 starts the activity's jump animation on the clicked view and
 * attaches the listener that runs when the animation ends.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.ads.callbacks.CallbackDispatcher;
import app.ads.callbacks.MultiActionHandler;
import app.videolist.CategoryVideoAdapter;
import app.videolist.ClickableItemAdapter;
import app.videolist.HomeVideoAdapter;
import app.videolist.MultiViewAdapter;
import app.videolist.StatusListAdapter;
import app.videolist.VideoAdapter;

import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;

import java.io.File;

/**
 * One click listener for eight kinds of target. The kind field records which constructor ran, and
 * onClick casts target back to that type. Both fields are final, so kind and target always agree.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selector read by the switch in onClick, set by the constructor that ran: 0 to 7, with 6
     * handled by the default branch.
     */
    public final int kind;
    /**
     * Runtime type always matches kind for instances built here, so each cast in onClick succeeds
     * for its own case.
     */
    public final Object target;
    /**
     * Forwarded unchanged to the target for kinds 1 to 6, and read as an action code for kinds 0
     * and 7.
     */
    public final int index;

    public ActionClickListener(Play_Video_Activity.ShareHandler target, int index) { this.kind = 0; this.target = target; this.index = index; }
    public ActionClickListener(ClickableItemAdapter.ItemClickHolder target, int index) { this.kind = 1; this.target = target; this.index = index; }
    public ActionClickListener(VideoAdapter.OnItemClickListener target, int index) { this.kind = 2; this.target = target; this.index = index; }
    public ActionClickListener(CategoryVideoAdapter.OnCategoryClickListener target, int index) { this.kind = 3; this.target = target; this.index = index; }
    public ActionClickListener(HomeVideoAdapter.OnHomeItemClickListener target, int index) { this.kind = 4; this.target = target; this.index = index; }
    public ActionClickListener(MultiViewAdapter.OnAdItemClickListener target, int index) { this.kind = 5; this.target = target; this.index = index; }
    /**
     * Kind 6 has no case label of its own; onClick reaches it through default.
     */
    public ActionClickListener(StatusListAdapter.StatusListHolder target, int index) { this.kind = 6; this.target = target; this.index = index; }
    /**
     * Kind 7: the player's buttons. The button jumps and index picks what runs when the jump ends:
     * 0 back, 1 WhatsApp, 2 Instagram.
     */
    public ActionClickListener(Play_Video_Activity target, int index) { this.kind = 7; this.target = target; this.index = index; }
    @Override
    public void onClick(View v) {
        // Every case ends in return, so no case falls through into the next.
        switch (kind) {
            // Kind 0 index codes: 1, 3 and 6 send to one named package after an installed check, 4
            // and 5 open a chooser, and any other code only changes visibility and dismisses the
            // dialog.
            case 0: { Play_Video_Activity.ShareHandler t = (Play_Video_Activity.ShareHandler) target; int i = index;
        // These visibility changes run before any branch, so they happen even when the target app
        // is missing.
        t.activity.buttonLayout.setVisibility(View.GONE);
                t.activity.loadingAnimation.setVisibility(View.VISIBLE);
                // videoView is static on Play_Video_Activity, so this shows the view shared by all
                // its instances.
                Play_Video_Activity.videoView.show();
                if (i == 1) {
                    if (t.activity.isPackageInstalled("com.whatsapp")) {
                        // Path is Downloads/Video Status/ followed by videoId and "VID.mp4"; for
                        // videoId 42 the file is 42VID.mp4. Every branch builds the same path.
                        File videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "Video Status/" + t.activity.videoId + "VID.mp4");
                        // Authority is the package name plus ".provider"; it must match the app's
                        // declared FileProvider or getUriForFile throws, and nothing in this
                        // method catches that.
                        Uri videoURI = FileProvider.getUriForFile(t.activity.getApplicationContext(), t.activity.getPackageName() + ".provider", videoFile);
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("video/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
                        // In kind 0 only this branch adds the read-URI grant flag.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // Text extra is a store-listing link built from this app's package name.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + t.activity.getPackageName());
                        // setPackage limits delivery to com.whatsapp; the isPackageInstalled check
                        // above avoids starting an intent that no installed app can receive.
                        shareIntent.setPackage("com.whatsapp");
                        t.activity.startActivity(shareIntent);
                    } else {
                        Toast.makeText(t.activity.getApplicationContext(), "Please Install WhtasApp", Toast.LENGTH_SHORT).show();
                    }
                } else if (i == 3) {
                    if (t.activity.isPackageInstalled("com.instagram.android")) {
                        File videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "Video Status/" + t.activity.videoId + "VID.mp4");
                        Uri videoURI = FileProvider.getUriForFile(t.activity.getApplicationContext(), t.activity.getPackageName() + ".provider", videoFile);
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("video/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + t.activity.getPackageName());
                        shareIntent.setPackage("com.instagram.android");
                        t.activity.startActivity(shareIntent);
                    } else {
                        Toast.makeText(t.activity.getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
                    }
                } else if (i == 4) {
                    File videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "Video Status/" + t.activity.videoId + "VID.mp4");
                    Uri videoURI = FileProvider.getUriForFile(t.activity.getApplicationContext(), t.activity.getPackageName() + ".provider", videoFile);
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("video/*");
                    share.putExtra(Intent.EXTRA_STREAM, videoURI);
                    share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + t.activity.getPackageName());
                    t.activity.startActivity(Intent.createChooser(share, "Share via"));
                } else if (i == 5) {
                    File videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "Video Status/" + t.activity.videoId + "VID.mp4");
                    Uri videoURI = FileProvider.getUriForFile(t.activity.getApplicationContext(), t.activity.getPackageName() + ".provider", videoFile);
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("video/*");
                    share.putExtra(Intent.EXTRA_STREAM, videoURI);
                    share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + t.activity.getPackageName());
                    t.activity.startActivity(Intent.createChooser(share, "Share via"));
                    // Same share as code 4, plus a toast that appears right after the chooser is
                    // started.
                    Toast.makeText(t.activity.getApplicationContext(), "Download Complete", Toast.LENGTH_SHORT).show();
                } else if (i == 6) {
                    if (t.activity.isPackageInstalled("com.facebook.katana")) {
                        File videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "Video Status/" + t.activity.videoId + "VID.mp4");
                        Uri videoURI = FileProvider.getUriForFile(t.activity.getApplicationContext(), t.activity.getPackageName() + ".provider", videoFile);
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("video/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + t.activity.getPackageName());
                        shareIntent.setPackage("com.facebook.katana");
                        t.activity.startActivity(shareIntent);
                    } else {
                        Toast.makeText(t.activity.getApplicationContext(), "Please Install Facebook", Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs on every kind-0 click, whatever the index and whether or not an app was
                // found.
                t.activity.downloadDialog.dismiss();
        return; }
            case 1: { ClickableItemAdapter.ItemClickHolder t = (ClickableItemAdapter.ItemClickHolder) target; int i = index;
                t.onItemClick(i);
        return; }
            case 2: { VideoAdapter.OnItemClickListener t = (VideoAdapter.OnItemClickListener) target; int i = index;
        // The only forwarding case that also passes the clicked view.
        t.onItemClick(i, v);
        return; }
            case 3: { CategoryVideoAdapter.OnCategoryClickListener t = (CategoryVideoAdapter.OnCategoryClickListener) target; int i = index;
        t.onCategoryClick(i);
        return; }
            case 4: { HomeVideoAdapter.OnHomeItemClickListener t = (HomeVideoAdapter.OnHomeItemClickListener) target; int i = index;
        // This listener type also exposes its handler as onCategoryClick.
        t.onCategoryClick(i);
        return; }
            case 5: { MultiViewAdapter.OnAdItemClickListener t = (MultiViewAdapter.OnAdItemClickListener) target; int i = index;
        ((CallbackDispatcher)t).onCategoryClick(i);
        return; }
            case 7: { Play_Video_Activity t = (Play_Video_Activity) target; int i = index;
        // jumpAnimation is shared by the player's buttons, so each click replaces the listener
        // left by the previous click before the animation ends.
        v.startAnimation(t.jumpAnimation);
        if (i == 0) {
            t.jumpAnimation.setAnimationListener(new BackPressCounterListener(t));
        } else if (i == 1) {
            t.jumpAnimation.setAnimationListener(new WhatsAppShareAnimationListener(t));
        } else {
            t.jumpAnimation.setAnimationListener(new InstagramShareAnimationListener(t));
        }
        return; }
            default: { StatusListAdapter.StatusListHolder t = (StatusListAdapter.StatusListHolder) target; int i = index;
        ((MultiActionHandler)t).onCategoryClick(i);
        return; }
        }
    }
}
