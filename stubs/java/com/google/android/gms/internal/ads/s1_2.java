// Stand-in for the Google Mobile Ads SDK's caption data reader (internal, not served here): this stand-in reads no captions.
package com.google.android.gms.internal.ads;

import engine.ByteReader;

public final class s1_2 {
    public static void d(long timeUs, ByteReader reader, t0_2[] outputs) {
    }
}
