/*
 * Holds one final Home_Activity reference, given at construction and never changed.
 */
package app.ui.listeners;

import com.fensabex.army.video_status_for_whatsapp.Activity.Home_Activity;

/**
 * The activity whose inflater builds the rate-us dialog's native ad view.
 */
public class NativeAdHost {
    public final Home_Activity activity;

    public NativeAdHost(Home_Activity activity) {
        this.activity = activity;
    }
}
