// Stand-in for Firebase Database's App Check token success callback (not served here): hands the
// token of a tokenresult.TokenResult to the completion listener.
package app.ads.callbacks;

import tasks.SuccessListener;

public final class SuccessCallback implements SuccessListener {

    public final c7.l0_2.a_2 listener;

    public SuccessCallback(c7.l0_2.a_2 listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object result) {
        ((c7.d_2) listener).a(((tokenresult.TokenResult) result).token());
    }
}
