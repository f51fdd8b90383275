// Stand-in for the Google Mobile Ads SDK's mediation ad load callback (not served here).
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface b_2 {
    Object f(Object result);

    void h(AdError error);
}
