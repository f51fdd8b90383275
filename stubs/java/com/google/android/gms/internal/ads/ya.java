// Stand-in for the Google Mobile Ads SDK's mediation adapter creator (not served here): handed
// to the ad loader builder; no mediation adapters are present.
package com.google.android.gms.internal.ads;

public class ya {
}
