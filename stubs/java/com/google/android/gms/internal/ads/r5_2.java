// Stand-in for the Google Mobile Ads SDK's native ad loader builder (not served here): registers
// the loaded-ad listener, the ad listener and the options, then builds the loader.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class r5_2 {
    public final m7_2 delegate = new m7_2();

    public r5_2(String adUnitId) {
        delegate.adUnitId = adUnitId;
    }

    public void b4(q4.un listener) throws RemoteException {
        delegate.nativeAdListener = listener;
    }

    public void i1(q4.rf listener) throws RemoteException {
        delegate.adListener = listener;
    }

    public void J3(q4.gj options) throws RemoteException {
        delegate.options = options;
    }

    public l7_2 b() throws RemoteException {
        return new l7_2(delegate);
    }
}
