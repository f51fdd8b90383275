// Stand-in for the Google Mobile Ads SDK's media data source type (internal, not served here).
package com.google.android.gms.internal.ads;

public interface d0_2 {
}
