// Stand-in for the Google Mobile Ads SDK's ad web view (internal, not served here).
package com.google.android.gms.internal.ads;

import java.util.Map;

import engine.MessageHandler;

public interface xf {
    void z0(String name, MessageHandler handler);

    void H();

    Object O0();

    void d(String name, Map map);
}
