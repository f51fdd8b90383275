// Stand-in for the Google Mobile Ads SDK's mediation ad load callback (not served here).
package com.google.android.gms.ads.mediation;

public interface b_2 {
    Object f(Object result);

    void h(com.google.android.gms.ads.a_2 error);
}
