/*
 * Restarts Play_Video_Activity's static video view whenever playback completes, so each video
 * plays again from the start on its own.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;

/**
 * When the video ends it starts again from the beginning.
 */
public class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final Play_Video_Activity activity;

    public CompletionListener(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        Play_Video_Activity.videoView.start();
    }
}
