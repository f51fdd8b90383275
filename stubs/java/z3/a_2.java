// Stand-in for the Google Mobile Ads SDK's InterstitialAd (not served here): a load succeeds on
// the main thread; d() shows it, which reports that it was shown and then dismissed to the
// callback set with b().
package z3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    private q3.h_2 callback;

    public static void a(Context context, String adUnitId, q3.d_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2()));
    }

    public void b(q3.h_2 fullScreenCallback) {
        callback = fullScreenCallback;
    }

    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.d();
                callback.c();
                callback.a();
            }
        });
    }
}
