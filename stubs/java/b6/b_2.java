// Stand-in for the Play in-app update library's AppUpdateManager (the Play Store is not here): the
// check answers "no update" unless a test sets one; the update flow opens the app's store page.
package b6;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

public class b_2 {

    private static int updateAvailability = 1;

    private final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    /** For tests: the availability the next checks report (1 none, 2 available, 3 in progress). */
    public static void setUpdateAvailability(int availability) {
        updateAvailability = availability;
    }

    /** getAppUpdateInfo. */
    public m6.l_2 a() {
        return new m6.l_2(new a_2(updateAvailability, context.getPackageName()));
    }

    /** startUpdateFlowForResult: false when that info offers no update. */
    public boolean b(a_2 info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        Intent intent = info.a(c_2.c(type));
        if (intent == null) {
            return false;
        }
        activity.startActivityForResult(intent, requestCode);
        return true;
    }
}
