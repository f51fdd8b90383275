/*
 * Lets a launcher show its wait dialog and get a main-looper Handler in one call, so delayed
 * launches run on the UI thread.
 */
package app.dispatch;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

/**
 * Shows the progress dialog the caller hands and gives a main-thread Handler; the task the
 * caller posts on it dismisses that dialog when it runs.
 */
public class HandlerProvider {

    public static Handler forDialog(ProgressDialog dialog) {
        dialog.show();
        return new Handler(Looper.getMainLooper());
    }
}
