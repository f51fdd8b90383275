// Stand-in for the Google Mobile Ads SDK's mediation adapter listener (internal, not served here).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import com.google.android.gms.ads.AdError;

public interface ib {
    void I1(AdError error) throws RemoteException;

    void X3(int code, String message) throws RemoteException;

    void S(int code) throws RemoteException;

    void h() throws RemoteException;
}
