// Stand-in for the Google Mobile Ads SDK's internal ad request builder (not served here): d holds
// the test device ids.
package q4;

import java.util.HashSet;

public class qg {
    public final HashSet<String> d = new HashSet<>();
}
