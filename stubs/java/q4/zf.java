// Stand-in for the Google Mobile Ads SDK's request maker (not served here): a() makes the
// request a loader is sent.
package q4;

import android.content.Context;

public class zf {
    public static final zf a = new zf();

    public rg a(Context context, rg request) {
        return request;
    }
}
