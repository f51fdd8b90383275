// Stand-in for the Play in-app update library's AppUpdateManagerFactory (the Play Store is not
// here): the shared component.
package b6;

public class d_2 {

    public static c6.x0_2 a;
}
