/*
 * Relays the outcome of a token task to a ScheduledTokenCallback, delivering a null token on
 * success and handing a failure's message to the callback's listener.
 */
package app.ads.callbacks;

import java.util.concurrent.ScheduledExecutorService;

import tasks.FailureListener;
import tasks.SuccessListener;

import tokenprovider.ErrorDelivery;
import tokenprovider.ScheduledTokenCallback;
import tokenprovider.TokenSource;

import tokens.TokenListener;

public final class ErrorForwarder implements FailureListener, SuccessListener {
    public final TokenSource.TokenCallback callback;

    @Override
    public void onFailure(Exception exc) {
        TokenSource.TokenCallback tokenCallback = this.callback;
        String message = exc.getMessage();
        ScheduledTokenCallback scheduledCallback = (ScheduledTokenCallback) tokenCallback;
        ScheduledExecutorService executor = scheduledCallback.executor;
        TokenListener.Callback listener = scheduledCallback.listener;
        // The error runs on the callback's own scheduled executor rather than on the thread that
        // reported the failure; the message may be null if the exception carried none.
        executor.execute(new ErrorDelivery(listener, message));
    }

    @Override
    public void onSuccess(Object x) {
        TokenSource.TokenCallback tokenCallback = this.callback;
        ((ScheduledTokenCallback) tokenCallback).deliverToken(null);
    }

    public ErrorForwarder(TokenSource.TokenCallback tokenCallback, int i) {
        this.callback = tokenCallback;
    }
}
