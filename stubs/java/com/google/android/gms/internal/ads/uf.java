// Stand-in for the Google Mobile Ads SDK's cached media data source (internal, not served here): the cached bytes, their length and the upstream source.
package com.google.android.gms.internal.ads;

public class uf implements d0_2 {
    public final z_2 cache;
    public final int length;
    public final d0_2 upstream;

    public uf(z_2 cache, int length, d0_2 upstream) {
        this.cache = cache;
        this.length = length;
        this.upstream = upstream;
    }
}
