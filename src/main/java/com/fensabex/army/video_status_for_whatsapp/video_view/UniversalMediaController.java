/*
 * Turns the whole frame into a play/pause toggle for the UniversalVideoView linked through player.
 */
package com.fensabex.army.video_status_for_whatsapp.video_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The controller over the video: a tap pauses or resumes the video it controls.
 */
public class UniversalMediaController extends FrameLayout {
    public UniversalVideoView player;

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must run after UniversalVideoView.setMediaController has set player, because the tap handler
     * reads it without a null check.
     */
    public void init() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice follows the current state, so each tap flips it: playing leads to
                // pause, paused or stopped leads to start.
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
            }
        });
    }
}
