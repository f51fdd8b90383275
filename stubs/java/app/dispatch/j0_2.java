// Stand-in for Firebase's OptionalProvider (not served here): a deferred component. No App Check
// component exists in this app, so it never becomes available and handlers keep waiting.
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

public class j0_2<T> implements p7.a_2<T> {

    private final List<p7.a_2.a_3> handlers = new ArrayList<>();

    /** whenAvailable. */
    public synchronized void a(p7.a_2.a_3 handler) {
        handlers.add(handler);
    }
}
