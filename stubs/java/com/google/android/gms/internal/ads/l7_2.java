// Stand-in for the Google Mobile Ads SDK's native ad loader (not served here): a load succeeds on
// the main thread with a placeholder native ad (headline, body, call to action and a plain
// image), handed to the loaded-ad listener registered on the builder.
package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.MediaContent;

public class l7_2 {
    public final m7_2 delegate;

    public l7_2(m7_2 delegate) {
        this.delegate = delegate;
    }

    public void X(q4.rg request) throws RemoteException {
        final q4.un listener = delegate.nativeAdListener;
        if (listener == null) {
            return;
        }
        // Request ignored; each load yields this placeholder, where the SDK fetches an ad and may
        // fail.
        new Handler(Looper.getMainLooper()).post(() -> listener.a.onNativeAdLoaded(new q4.tn("Placeholder ad",
                "An ad would show here.", "Open", new MediaContent(new ColorDrawable(Color.rgb(0xB0, 0xBE, 0xC5))))));
    }
}
