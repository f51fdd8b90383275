/*
 * Shares the current video to com.instagram.android when an animation ends. An undownloaded video,
 * per videoStore, is passed to Play_Video_Activity.postDelayedAction with code 3, the same code
 * the generic share listener uses, and a toast is shown. A downloaded one re-enables
 * instagramButton, is checked for an installed package, and is sent as video/mp4 with read access
 * on its FileProvider URI.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;

import java.io.File;

public class InstagramShareAnimationListener implements Animation.AnimationListener {
    public final Play_Video_Activity activity;

    public InstagramShareAnimationListener(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The outer catch swallows any exception, so a missing file, an unmatched authority or a
        // failed start ends silently.
        try {
            Play_Video_Activity a = activity;
            if (!a.videoStore.isDownloaded(a.videoId + "")) {
                Play_Video_Activity.postDelayedAction(a, 3);
                Toast.makeText(a.getApplicationContext(), "Downloaded", Toast.LENGTH_SHORT).show();
                return;
            }
            // Re-enabled only after the download check passes.
            a.instagramButton.setClickable(true);
            boolean installed = false;
            try {
                // NameNotFoundException means the package is absent; installed is set only when
                // this call returns.
                a.getApplicationContext().getPackageManager().getApplicationInfo("com.instagram.android", 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (!installed) {
                Toast.makeText(a.getApplicationContext(), "Instagram is not installed", Toast.LENGTH_SHORT).show();
                return;
            }
            // Creating the intent before resolving the file has no effect on the result; the
            // fields are all set before startActivity.
            Intent share = new Intent(Intent.ACTION_SEND);
            File videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "Video Status/" + a.videoId + "VID.mp4");
            Uri videoURI = FileProvider.getUriForFile(a.getApplicationContext(), new StringBuilder().append(a.getPackageName()).append(".provider").toString(), videoFile);
            share.setPackage("com.instagram.android");
            share.setType("video/mp4");
            share.putExtra(Intent.EXTRA_STREAM, videoURI);
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + a.getPackageName());
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            a.startActivity(share);
        } catch (Exception e) {
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
