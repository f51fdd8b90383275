// Stand-in for the Google Mobile Ads SDK's AdListener wrapper (not served here).
package q4;

import com.google.android.gms.ads.AdListener;

public class rf {
    public final AdListener a;

    public rf(AdListener listener) {
        a = listener;
    }
}
