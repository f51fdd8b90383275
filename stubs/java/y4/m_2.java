// Stand-in for Google Play services' completion listener entry (not served here): calls the
// listener with the finished task through its executor.
package y4;

import java.util.concurrent.Executor;

public class m_2<T> {

    private final Executor executor;
    private final c_2 listener;

    public m_2(Executor executor, c_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void d(final g_2<T> task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.b(task);
            }
        });
    }
}
