// Stand-in for the Play in-app update library's component (the Play Store is not here): gives the
// app's update manager.
package c6;

public class x0_2 {

    public final ManagerProvider u;

    public x0_2(b6.i_2 module) {
        this.u = new ManagerProvider(new b6.b_2(module.a));
    }

    /** Provides the one update manager. */
    public static class ManagerProvider {

        private final b6.b_2 manager;

        ManagerProvider(b6.b_2 manager) {
            this.manager = manager;
        }

        public Object zza_5() {
            return manager;
        }
    }
}
