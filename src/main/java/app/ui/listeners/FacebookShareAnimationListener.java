/*
 * Shares the current video to com.facebook.katana when an animation ends. It first asks the
 * activity's videoStore whether the video id is marked downloaded; if not, it passes code 6 to
 * Play_Video_Activity.postDelayedAction, shows a toast and stops. Otherwise it re-enables
 * facebookButton, checks through PackageManager that the package is installed, and sends the file
 * from Downloads/Video Status through the app's FileProvider with read access granted.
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

public class FacebookShareAnimationListener implements Animation.AnimationListener {
    public final Play_Video_Activity activity;

    public FacebookShareAnimationListener(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The outer catch swallows any exception, such as from getUriForFile or a failed
        // startActivity, so the click then ends with no visible result.
        try {
            Play_Video_Activity a = activity;
            // videoId is concatenated with "" to form the String key that isDownloaded takes.
            if (!a.videoStore.isDownloaded(a.videoId + "")) {
                Play_Video_Activity.postDelayedAction(a, 6);
                Toast.makeText(a.getApplicationContext(), "Downloaded", Toast.LENGTH_SHORT).show();
                return;
            }
            // Reached only for a downloaded video, so on the other path the button's clickable
            // state is left unchanged.
            a.facebookButton.setClickable(true);
            boolean installed = false;
            try {
                // getApplicationInfo throws NameNotFoundException for an absent package, so
                // installed becomes true only when the package exists.
                a.getApplicationContext().getPackageManager().getApplicationInfo("com.facebook.katana", 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (!installed) {
                Toast.makeText(a.getApplicationContext(), "facebook is not installed", Toast.LENGTH_SHORT).show();
                return;
            }
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "Video Status/" + a.videoId + "VID.mp4");
            Uri uri = FileProvider.getUriForFile(a.getApplicationContext(), new StringBuilder()
                    .append(a.getPackageName()).append(".provider").toString(), file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setPackage("com.facebook.katana");
            intent.setType("video/mp4");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + a.getPackageName());
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Lets the receiving app read the FileProvider content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            a.startActivity(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
