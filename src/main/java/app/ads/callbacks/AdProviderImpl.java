/*
 * Supplies tokens from an auth source that becomes available later: the constructor registers a
 * readiness handler that fills adHolder, and until then requests complete with a null token.
 */
package app.ads.callbacks;

import authbridge.AuthSource;

import deferred.LazyComponent;

import dispatch.DeferredHolder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import tokenprovider.ScheduledTokenCallback;
import tokenprovider.TokenSource;

public class AdProviderImpl implements TokenSource {
    public final LazyComponent<AuthSource> provider;
    public final AtomicReference<AuthSource> adHolder;

    public AdProviderImpl(LazyComponent<AuthSource> lazyComponent) {
        this.provider = lazyComponent;
        this.adHolder = new AtomicReference<>();
        ((DeferredHolder) lazyComponent).whenReady(new AdEventHandler(this));
    }

    @Override
    public void requestToken(boolean z, TokenSource.TokenCallback tokenCallback) {
        AuthSource value = this.adHolder.get();
        if (value != null) {
            // The flag goes to fetchToken unchanged, and both forwarders report to the same
            // callback, one passing on the token string and the other an error message or a null
            // token.
            value.fetchToken(z).e(new StringResultForwarder(tokenCallback, 0)).c(new ErrorForwarder(tokenCallback, 0));
        } else {
            // Without an auth source the request completes with no token.
            ((ScheduledTokenCallback) tokenCallback).deliverToken(null);
        }
    }

    /**
     * Registration is deferred: once the component is ready, a token listener carrying this
     * executor and change listener is added to the auth source.
     */
    @Override
    public void listenForChanges(ExecutorService executorService, TokenSource.ChangeListener changeListener) {
        ((DeferredHolder) this.provider).whenReady(new ResponseActionHandler(executorService, changeListener));
    }
}
