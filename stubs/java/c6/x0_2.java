// Stand-in for the Play in-app update library's component (the Play Store is not here): gives the
// app's update manager.
package c6;

import com.google.android.play.core.appupdate.AppUpdateManager;

public class x0_2 {

    public final ManagerProvider managerProvider;

    public x0_2(b6.i_2 module) {
        this.managerProvider = new ManagerProvider(new AppUpdateManager(module.a));
    }

    /** Provides the one update manager. */
    public static class ManagerProvider {

        private final AppUpdateManager manager;

        ManagerProvider(AppUpdateManager manager) {
            this.manager = manager;
        }

        public Object get() {
            return manager;
        }
    }
}
