// Stand-in for the Play in-app update library's AppUpdateInfo (the Play Store is not here).
package com.google.android.play.core.appupdate;

import android.content.Intent;
import android.net.Uri;

public class AppUpdateInfo {

    /** 1 none, 2 available, 3 an update already in progress. */
    public final int updateAvailability;
    private final String packageName;

    public AppUpdateInfo(int updateAvailability, String packageName) {
        this.updateAvailability = updateAvailability;
        this.packageName = packageName;
    }

    /** The intent that starts the update for those options, or null when no update is available or in
     * progress. */
    public Intent a(AppUpdateOptions options) {
        // Options ignored; the intent just opens the store page, not an in-app update flow.
        return updateAvailability == 2 || updateAvailability == 3 ? new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)) : null;
    }
}
