// Stand-in for Google Play services' Task implementation (not served here).
package y4;

import tasks.FailureListener;
import tasks.SuccessListener;

public class s_2<T> extends g_2<T> {

    /** The listeners waiting for the result. */
    public final q_2<T> b = new q_2<>();

    private boolean complete;
    private T result;
    private Exception exception;

    synchronized void j(T value) {
        complete = true;
        result = value;
    }

    synchronized void k(Exception error) {
        complete = true;
        exception = error;
    }

    /** flushIfComplete: runs the waiting listeners once there is a result. */
    public void o() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        b.a(this);
    }

    @Override
    public synchronized T h() {
        // Throws IllegalStateException here, where Play services throws RuntimeExecutionException.
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        // An unfinished task gives null here, where Play services throws IllegalStateException.
        return result;
    }

    @Override
    public g_2<T> e(final SuccessListener listener) {
        b.b(new m_2<T>(i_2.a, new c_2() {
            @Override
            public void b(g_2 task) {
                if (exception == null) {
                    listener.onSuccess(result);
                }
            }
        }));
        o();
        return this;
    }

    @Override
    public g_2<T> c(final FailureListener listener) {
        b.b(new m_2<T>(i_2.a, new c_2() {
            @Override
            public void b(g_2 task) {
                if (exception != null) {
                    listener.onFailure(exception);
                }
            }
        }));
        o();
        return this;
    }
}
