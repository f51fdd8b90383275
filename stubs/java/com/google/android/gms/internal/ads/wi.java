// Stand-in for the Google Mobile Ads SDK's delegate type (internal, not served here).
package com.google.android.gms.internal.ads;

public class wi {
}
