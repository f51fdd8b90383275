/*
 * Scheduled work that leaves the splash screen: it starts Home_Activity, asks appOpenManager to
 * show, then finishes the splash screen.
 */
package app.ui.listeners;

import android.content.Intent;

import com.fensabex.army.video_status_for_whatsapp.Activity.Home_Activity;
import com.fensabex.army.video_status_for_whatsapp.Activity.SplashScreen;

public final class SplashRunnable implements Runnable {
    public final SplashScreen splashScreen;

    public SplashRunnable(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }
    @Override
    public final void run() {
        SplashScreen splashScreen = this.splashScreen;
        Intent intent = new Intent(splashScreen, Home_Activity.class);
        splashScreen.startActivity(intent);
        splashScreen.appOpenManager.show();
        // Finishing after the start removes the splash screen from the back stack, so back from
        // the home screen does not return to it.
        splashScreen.finish();
    }
}
