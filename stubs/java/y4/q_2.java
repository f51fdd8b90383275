// Stand-in for Google Play services' task listener queue (not served here).
package y4;

import java.util.ArrayList;
import java.util.List;

public class q_2<T> {

    private final List<m_2<T>> pending = new ArrayList<>();

    /** Adds a listener; it runs at the next flush after the task completes. */
    public synchronized void b(m_2<T> entry) {
        pending.add(entry);
    }

    /** Runs and drops every waiting listener. */
    void a(g_2<T> task) {
        List<m_2<T>> ready;
        synchronized (this) {
            ready = new ArrayList<>(pending);
            pending.clear();
        }
        for (m_2<T> entry : ready) {
            entry.d(task);
        }
    }
}
