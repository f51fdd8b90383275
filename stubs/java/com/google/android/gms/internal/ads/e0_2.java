// Stand-in for the Google Mobile Ads SDK's default media data source (internal, not served here): a context and the source it reads through.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class e0_2 implements d0_2 {
    public final Context context;
    public final d0_2 base;

    public e0_2(Context context, d0_2 base) {
        this.context = context;
        this.base = base;
    }
}
