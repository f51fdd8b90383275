// Stand-in for the Google Mobile Ads SDK's ad web view client (internal, not served here).
package com.google.android.gms.internal.ads;

public interface yf {
    void t();
}
