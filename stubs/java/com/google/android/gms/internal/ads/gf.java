// Stand-in for the Google Mobile Ads SDK's settable future (internal, not served here): keeps the failure it is given.
package com.google.android.gms.internal.ads;

public class gf {
    public Throwable failure;

    public void c(Throwable failure) {
        this.failure = failure;
    }
}
