// Stand-in for the Google Mobile Ads SDK's media track output (internal, not served here).
package com.google.android.gms.internal.ads;

import engine.TrackFormat;

public interface t0_2 {
    void f(TrackFormat format);
}
