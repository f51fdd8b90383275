// Stand-in for the Google Mobile Ads SDK's cached decoder input source (internal, not served here): the cached bytes, their length and the upstream source.
package com.google.android.gms.internal.ads;

public class pf implements f2_2 {
    public final e2_2 cache;
    public final int length;
    public final f2_2 upstream;

    public pf(e2_2 cache, int length, f2_2 upstream) {
        this.cache = cache;
        this.length = length;
        this.upstream = upstream;
    }
}
