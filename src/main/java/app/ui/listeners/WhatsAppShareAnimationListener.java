/*
 * Shares the current video to WhatsApp when an animation ends. If videoStore reports it not
 * downloaded, a toast is shown first and then code 1 goes to
 * Play_Video_Activity.postDelayedAction. Otherwise it checks that com.whatsapp is installed and
 * sends the file from Downloads/Video Status as video/mp4 to a named WhatsApp activity, with read
 * access on its FileProvider URI. Unlike the Facebook and Instagram listeners, no button is
 * re-enabled here.
 */
package app.ui.listeners;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;

import java.io.File;

public class WhatsAppShareAnimationListener implements Animation.AnimationListener {
    public final Play_Video_Activity activity;

    public WhatsAppShareAnimationListener(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }



    @Override
    public void onAnimationEnd(Animation animation) {
        // The outer catch swallows any exception, so a failed URI build or start ends with no
        // visible result.
        try {
            Play_Video_Activity a = activity;
            // The toast comes before the postDelayedAction call here, the reverse of the other
            // share listeners.
            if (!a.videoStore.isDownloaded(a.videoId + "")) {
                Toast.makeText(a.getApplicationContext(), "Downloaded", Toast.LENGTH_SHORT).show();
                Play_Video_Activity.postDelayedAction(a, 1);
                return;
            }
            boolean installed = false;
            try {
                // NameNotFoundException means com.whatsapp is absent; installed stays false in
                // that case.
                a.getApplicationContext().getPackageManager().getApplicationInfo("com.whatsapp", 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (!installed) {
                Toast.makeText(a.getApplicationContext(), "whatsapp is not installed", Toast.LENGTH_SHORT).show();
                return;
            }
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "Video Status/" + a.videoId + "VID.mp4");
            Uri uri = FileProvider.getUriForFile(a.getApplicationContext(), new StringBuilder().append(a.getPackageName()).append(".provider").toString(), file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            // An explicit component sends the intent only to com.whatsapp.ContactPicker; if that
            // activity cannot be resolved, startActivity throws and the outer catch swallows it.
            intent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker"));
            intent.setType("video/mp4");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + a.getPackageName());
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Lets the receiving activity read the FileProvider content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            a.startActivity(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
