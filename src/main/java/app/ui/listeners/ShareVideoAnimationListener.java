/*
 * Shares the current video through the system chooser when an animation ends, if videoStore marks
 * it downloaded. Otherwise it calls activity.shareVideo with code 5 and shows a toast.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;

import java.io.File;

public class ShareVideoAnimationListener implements Animation.AnimationListener {
    public final Play_Video_Activity activity;

    public ShareVideoAnimationListener(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // Same String key form as the other share listeners: videoId with "" appended.
        if (!activity.videoStore.isDownloaded(activity.videoId + "")) {
            // The toast shows right after shareVideo returns.
            activity.shareVideo(5);
            Toast.makeText(activity.getApplicationContext(), "Downloaded", Toast.LENGTH_SHORT).show();
        } else {
            // There is no try/catch here, so an exception from getUriForFile or startActivity
            // propagates out of onAnimationEnd.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "Video Status/" + activity.videoId + "VID.mp4");

            Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), new StringBuilder()
                    .append(activity.getPackageName()).append(".provider").toString(), file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("video/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            activity.startActivity(Intent.createChooser(intent, "Share via"));
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
