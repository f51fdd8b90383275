// Stand-in for the Play in-app update library's AppUpdateOptions (the Play Store is not here).
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {

    /** The update type: 0 flexible, 1 immediate. */
    public final int appUpdateType;

    private AppUpdateOptions(int type) {
        this.appUpdateType = type;
    }

    public static AppUpdateOptions defaultOptions(int type) {
        return new AppUpdateOptions(type);
    }
}
