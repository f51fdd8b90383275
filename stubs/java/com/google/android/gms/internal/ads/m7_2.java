// Stand-in for the Google Mobile Ads SDK's ad loader delegate (not served here): what a native ad
// load reaches, with the listeners and options registered on the builder. Made bare it holds
// none, so a load through it delivers nothing.
package com.google.android.gms.internal.ads;

public class m7_2 {
    public String adUnitId;
    public q4.un nativeAdListener;
    public q4.rf adListener;
    public q4.gj options;
}
