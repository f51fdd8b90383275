// Stand-in for the Play in-app update library's AppUpdateManager (the Play Store is not here): the
// check answers "no update" unless a test sets one; the update flow opens the app's store page.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {

    private static int updateAvailability = 1;

    private final Context context;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    /** For tests: the availability the next checks report (1 none, 2 available, 3 in progress). */
    public static void setUpdateAvailability(int availability) {
        updateAvailability = availability;
    }

    public Task getAppUpdateInfo() {
        // Answers at once from the static setting, with no Play Store query; the library's task
        // completes later with the store's answer.
        return new Task(new AppUpdateInfo(updateAvailability, context.getPackageName()));
    }

    /** False when that info offers no update. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        Intent intent = info.a(AppUpdateOptions.defaultOptions(type));
        if (intent == null) {
            return false;
        }
        activity.startActivityForResult(intent, requestCode);
        return true;
    }
}
