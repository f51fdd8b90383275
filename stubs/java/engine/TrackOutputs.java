// Stand-in for the media engine's track output maker (an SDK internal, not served here).
package engine;

import com.google.android.gms.internal.ads.t0_2;

public interface TrackOutputs {
    t0_2 track(int id, int type);
}
