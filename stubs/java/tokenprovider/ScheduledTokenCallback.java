// Stand-in for Firebase Database's token callback (not served here): a token goes straight to the
// listener; errors go through the executor.
package tokenprovider;

import java.util.concurrent.ScheduledExecutorService;

import tokens.TokenListener;

public class ScheduledTokenCallback implements TokenSource.TokenCallback {

    public final ScheduledExecutorService executor;
    public final TokenListener.Callback listener;

    public ScheduledTokenCallback(ScheduledExecutorService executor, TokenListener.Callback listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void deliverToken(String token) {
        listener.onToken(token);
    }
}
