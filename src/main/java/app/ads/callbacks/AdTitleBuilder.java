/*
 * Chains initStat.a with the host's string for name, then a with alter, and returns b() as a
 * String.
 */
package app.ads.callbacks;

import com.fensabex.army.video_status_for_whatsapp.Activity.SplashScreen;

public final class AdTitleBuilder {

    public static String buildAdLabel(SplashScreen host, int name, x6.a_2 initStat,
                                String alter) {
        return initStat.a(host.getString(name))
                .a(alter).b().toString();
    }
}
