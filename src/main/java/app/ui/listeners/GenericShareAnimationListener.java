package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;

import java.io.File;

public class GenericShareAnimationListener implements Animation.AnimationListener {
    public final Play_Video_Activity activity;

    public GenericShareAnimationListener(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Play_Video_Activity a = activity;
        // Same String key form as the other share listeners: videoId with "" appended.
        if (!a.videoStore.isDownloaded(a.videoId + "")) {
            Play_Video_Activity.postDelayedAction(a, 3);
            Toast.makeText(a.getApplicationContext(), "Downloaded", Toast.LENGTH_SHORT).show();
            return;
        }
        // Re-enabled only on the downloaded path.
        a.shareButton.setClickable(true);
        // Unlike the Facebook, Instagram and WhatsApp listeners there is no try/catch here, so an
        // exception from getUriForFile or startActivity propagates out of onAnimationEnd.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "Video Status/" + a.videoId + "VID.mp4");
        Uri uri = FileProvider.getUriForFile(a.getApplicationContext(), new StringBuilder()
                .append(a.getPackageName()).append(".provider").toString(), file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + a.getPackageName());
        intent.setType("video/*");
        // The grant lets whichever app receives the share read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        a.startActivity(Intent.createChooser(intent, "send"));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
