// Stand-in for the Google Mobile Ads SDK's banner AdView (not served here).
package q3;

import android.content.Context;

public class g_2 extends com.google.android.gms.ads.d_2 {
    public g_2(Context context) {
        super(context);
    }
}
