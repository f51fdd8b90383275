// Stand-in for the Google Mobile Ads SDK's AdLoader (not served here): the request maker, the
// context and the loader a request is sent to.
package com.google.android.gms.ads;

import android.content.Context;

public class AdLoader {
    public final q4.zf requestMaker;
    public final Context context;
    public final com.google.android.gms.internal.ads.l7_2 loader;

    public AdLoader(Context context, com.google.android.gms.internal.ads.l7_2 loader, q4.zf requestMaker) {
        this.context = context;
        this.loader = loader;
        this.requestMaker = requestMaker;
    }
}
