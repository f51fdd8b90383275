// Stand-in for the media engine's default data source factory (an SDK internal, not served here): with no network source here, it makes an empty source.
package engine;

import com.google.android.gms.internal.ads.d0_2;
import com.google.android.gms.internal.ads.z_2;

public class DefaultSourceFactory implements DataSourceFactory {
    public Object listener;

    @Override
    public d0_2 createDataSource() {
        return new z_2(new byte[0]);
    }
}
