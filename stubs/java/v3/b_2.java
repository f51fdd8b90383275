// Stand-in for the Google Mobile Ads SDK's InitializationStatus (not served here): f() maps each
// adapter's class name to its status.
package v3;

import java.util.Map;

public class b_2 {
    private final Map<String, a_2> statuses;

    public b_2(Map<String, a_2> statuses) {
        this.statuses = statuses;
    }

    public Map<String, a_2> f() {
        return statuses;
    }
}
