// Stand-in for the Google Mobile Ads SDK's MobileAds (not served here): initialisation completes
// on the main thread with the status of the SDK itself, the only adapter present.
package q3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class j_2 {
    public static void a(Context context, v3.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Map<String, v3.a_2> statuses = new HashMap<>();
            statuses.put("com.google.android.gms.ads.MobileAds", new v3.a_2("Ready", 0));
            listener.a(new v3.b_2(statuses));
        });
    }
}
