// Stand-in for the Google Mobile Ads SDK's NativeAdOptions and its builder (not served here).
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    public NativeAdOptions(Builder builder) {
    }

    public static class Builder {
    }
}
