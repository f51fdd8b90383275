// Stand-in for the Google Mobile Ads SDK's AdSize (not served here): width and height in dp;
// BANNER is the standard 320x50 banner.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
