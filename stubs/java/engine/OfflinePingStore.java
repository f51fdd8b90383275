// Stand-in for the ads SDK's offline ping store (an SDK internal, not served here): the context it works in.
package engine;

import android.content.Context;

public class OfflinePingStore {
    public Context context;
}
