// Stand-in for the Google Mobile Ads SDK's loaded ad object (internal, not served here).
package com.google.android.gms.internal.ads;

public class am {
}
