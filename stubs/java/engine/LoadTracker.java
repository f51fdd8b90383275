// Stand-in for the ads SDK's ad load tracker (an SDK internal, not served here): the listener told of each load's outcome.
package engine;

import com.google.android.gms.internal.ads.am;

public class LoadTracker {
    public Listener listener;

    public interface Listener {
        void onLoaded(am ad);

        void onFailed(am ad, Throwable error);
    }
}
