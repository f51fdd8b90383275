// Stand-in for the Google Mobile Ads SDK's offline ping scheduler (not served here).
package com.google.android.gms.ads.internal.util;

import android.os.RemoteException;

import wrapper.Wrapper;

public interface h_2 {
    void zzf(Wrapper<?> context) throws RemoteException;
}
