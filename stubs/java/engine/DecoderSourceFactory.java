// Stand-in for the media engine's decoder input source factory (an SDK internal, not served here).
package engine;

import com.google.android.gms.internal.ads.f2_2;

public interface DecoderSourceFactory {
    f2_2 createDecoderSource();
}
