// Stand-in for the Google Mobile Ads SDK's AdLoader (not served here): the request maker (a), the
// context (b) and the loader a request is sent to (c).
package q3;

import android.content.Context;

public class c_2 {
    public final q4.zf a;
    public final Context b;
    public final com.google.android.gms.internal.ads.l7_2 c;

    public c_2(Context context, com.google.android.gms.internal.ads.l7_2 loader, q4.zf requestMaker) {
        b = context;
        c = loader;
        a = requestMaker;
    }
}
