// Stand-in for the Google Mobile Ads SDK's service registry (an SDK internal, not served here): one shared instance holding the utilities.
package state;

import com.google.android.gms.ads.internal.util.o_2;

public class Registry {
    public static final Registry services = new Registry();
    public final o_2 util = new o_2();
}
