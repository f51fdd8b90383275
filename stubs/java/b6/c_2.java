// Stand-in for the Play in-app update library's AppUpdateOptions (the Play Store is not here).
package b6;

public class c_2 {

    /** The update type: 0 flexible, 1 immediate. */
    public final int a;

    private c_2(int type) {
        this.a = type;
    }

    /** defaultOptions. */
    public static c_2 c(int type) {
        return new c_2(type);
    }
}
