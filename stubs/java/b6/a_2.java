// Stand-in for the Play in-app update library's AppUpdateInfo (the Play Store is not here).
package b6;

import android.content.Intent;
import android.net.Uri;

public class a_2 {

    /** updateAvailability: 1 none, 2 available, 3 an update already in progress. */
    public final int a;
    private final String packageName;

    public a_2(int updateAvailability, String packageName) {
        this.a = updateAvailability;
        this.packageName = packageName;
    }

    /** The intent that starts the update for those options, or null when no update is available or in
     * progress. */
    public Intent a(c_2 options) {
        return a == 2 || a == 3 ? new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)) : null;
    }
}
