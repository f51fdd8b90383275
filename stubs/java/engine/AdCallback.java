// Stand-in for the Google Mobile Ads SDK's mediation ad callback (internal, not served here): the listener it reports to.
package engine;

import com.google.android.gms.internal.ads.ib;

public class AdCallback {
    public final ib listener;

    public AdCallback(ib listener) {
        this.listener = listener;
    }
}
