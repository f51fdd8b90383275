// Stand-in for the Google Mobile Ads SDK's decoder input source type (internal, not served here).
package com.google.android.gms.internal.ads;

public interface f2_2 {
}
