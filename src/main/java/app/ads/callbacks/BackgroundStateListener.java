/*
 * Reports background state to analytics under the key "app_in_background": a true event calls c, a
 * false one calls i, both on the analytics object cast to n_2.
 */
package app.ads.callbacks;

import a7.n_2;

public class BackgroundStateListener implements com.google.firebase.a_2.b_2 {

    public final a7.d_2 analytics;

    public BackgroundStateListener(PlatformContext app, a7.d_2 analytics) {
        this.analytics = analytics;
    }

    @Override
    public void a(boolean event) {
        if (event) {
            ((n_2)analytics).c("app_in_background");
        } else {
            ((n_2)analytics).i("app_in_background");
        }
    }
}
