// Stand-in for Firebase Database's App Check token failure callback (not served here): hands the
// error message to the completion listener.
package app.ads.callbacks;

import tasks.FailureListener;

public final class FailureCallback implements FailureListener {

    public final c7.l0_2.a_2 listener;

    public FailureCallback(c7.l0_2.a_2 listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Exception e) {
        ((c7.d_2) listener).b(e.getMessage());
    }
}
