// Stand-in for the Google Mobile Ads SDK's internal utilities (not served here): there is no offline ping scheduler here, so none is found.
package com.google.android.gms.ads.internal.util;

import android.content.Context;

public class o_2 {
    public static h_2 c(Context context) {
        return null;
    }
}
