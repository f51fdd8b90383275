// Stand-in for the Play in-app update library's AppUpdateManagerFactory (the Play Store is not
// here): the shared component.
package com.google.android.play.core.appupdate;

public class AppUpdateManagerFactory {

    public static c6.x0_2 component;
}
