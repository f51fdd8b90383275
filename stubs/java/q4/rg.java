// Stand-in for the Google Mobile Ads SDK's internal ad request (not served here).
package q4;

import java.util.Set;

public class rg {
    public final Set<String> testDevices;

    public rg(qg builder) {
        testDevices = builder.d;
    }
}
