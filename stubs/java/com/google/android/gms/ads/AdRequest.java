// Stand-in for the Google Mobile Ads SDK's AdRequest and its builder (not served here).
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    /**
     * This stub has no build() method, unlike the SDK's AdRequest.Builder.
     */
    public static class Builder {
    }
}
