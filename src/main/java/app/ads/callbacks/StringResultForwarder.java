/*
 * Relays a token task's outcome to a ScheduledTokenCallback: a success yields the token string
 * from the TokenResult, and a failure hands its message to the listener.
 */
package app.ads.callbacks;

import java.util.concurrent.ScheduledExecutorService;

import tasks.FailureListener;
import tasks.SuccessListener;

import tokenprovider.ErrorDelivery;
import tokenprovider.ScheduledTokenCallback;
import tokenprovider.TokenSource;

import tokenresult.TokenResult;

import tokens.TokenListener;

public final class StringResultForwarder implements SuccessListener, FailureListener {
    public final TokenSource.TokenCallback callback;

    @Override
    public void onFailure(Exception exc) {
        TokenSource.TokenCallback tokenCallback = this.callback;
        String message = exc.getMessage();
        ScheduledTokenCallback scheduledCallback = (ScheduledTokenCallback) tokenCallback;
        ScheduledExecutorService executor = scheduledCallback.executor;
        TokenListener.Callback listener = scheduledCallback.listener;
        // Failure takes the same path as in ErrorForwarder: the message is wrapped with the
        // listener and run on the callback's executor.
        executor.execute(new ErrorDelivery(listener, message));
    }

    @Override
    public void onSuccess(Object x) {
        TokenSource.TokenCallback tokenCallback = this.callback;
        // The result must be a TokenResult or the cast throws inside the success callback.
        String token = ((TokenResult) x).token();
        ((ScheduledTokenCallback) tokenCallback).deliverToken(token);
    }

    public StringResultForwarder(TokenSource.TokenCallback tokenCallback, int i) {
        this.callback = tokenCallback;
    }
}
