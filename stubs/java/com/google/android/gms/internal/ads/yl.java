// Stand-in for the Google Mobile Ads SDK's JavaScript engine callback (internal, not served here).
package com.google.android.gms.internal.ads;

public interface yl {
    void onUnavailable();
}
