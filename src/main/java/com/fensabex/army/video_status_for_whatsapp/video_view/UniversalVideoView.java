/*
 * A VideoView with a two-way link to its UniversalMediaController and screen-level helpers that
 * reach the hosting Activity through getContext(). setMediaController wires both directions, so it
 * must be called before the controller's init(). setFullscreen and exit cast the context to
 * Activity, so the view must be inflated with an Activity context or those calls throw
 * ClassCastException.
 */
package com.fensabex.army.video_status_for_whatsapp.video_view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

/**
 * The player's video view: a VideoView that knows its controller and can leave the screen.
 */
public class UniversalVideoView extends VideoView {
    public UniversalMediaController controller;

    /**
     * What the player is told about the view; it listens to nothing yet.
     */
    public interface VideoViewCallback {
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaController(UniversalMediaController controller) {
        this.controller = controller;
        // This is the back-link the controller's tap handler uses; without it the controller has
        // no player to pause or start.
        controller.player = this;
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    /**
     * Leaves fullscreen by giving the screen the requested orientation again.
     */
    public void setFullscreen(boolean fullscreen, int orientation) {
        ((Activity) getContext()).setRequestedOrientation(orientation);
    }

    /**
     * Stops playback; with finish the screen is closed too.
     */
    public void exit(boolean finish) {
        // Playback stops even when finish is false and the screen stays open.
        stopPlayback();
        if (finish) {
            ((Activity) getContext()).finish();
        }
    }
}
