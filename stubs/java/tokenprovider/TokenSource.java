// Stand-in for Firebase Database's auth TokenProvider (not served here).
package tokenprovider;

import java.util.concurrent.ExecutorService;

public interface TokenSource {

    void requestToken(boolean forceRefresh, TokenCallback callback);

    void listenForChanges(ExecutorService executor, ChangeListener listener);

    /** Receives the requested token. */
    interface TokenCallback {
    }

    /** Told when the token changes. */
    interface ChangeListener {
    }
}
