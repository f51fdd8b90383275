// Stand-in for the Play Core library's Task (the Play Store is not here): the stand-ins answer at
// once, so a task is made already successful with its result.
package m6;

import java.util.concurrent.Executor;

public class l_2 {

    private final Object result;

    public l_2(Object result) {
        this.result = result;
    }

    /** addOnSuccessListener(executor, listener). */
    public l_2 b(Executor executor, final c_2 listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.f(result);
            }
        });
        return this;
    }

    /** addOnCompleteListener (called on the main thread). */
    public l_2 addOnCompleteListener(final a_2 listener) {
        e_2.a.execute(new Runnable() {
            @Override
            public void run() {
                listener.g(l_2.this);
            }
        });
        return this;
    }

    public boolean isSuccessful() {
        return true;
    }

    public Object getResult() {
        return result;
    }
}
