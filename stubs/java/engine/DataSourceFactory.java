// Stand-in for the media engine's data source factory (an SDK internal, not served here).
package engine;

import com.google.android.gms.internal.ads.d0_2;

public interface DataSourceFactory {
    d0_2 createDataSource();
}
