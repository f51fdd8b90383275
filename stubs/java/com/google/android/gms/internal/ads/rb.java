// Stand-in for the Google Mobile Ads SDK's mediation adapter wrapper (internal, not served here): the adapter and its result.
package com.google.android.gms.internal.ads;

import ads.MediationResult;

public class rb {
    public Object o;
    public MediationResult v;
}
