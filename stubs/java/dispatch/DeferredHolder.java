// Stand-in for Firebase's OptionalProvider (not served here): a deferred component. No Auth
// component exists in this app, so it never becomes available and handlers keep waiting.
package dispatch;

import java.util.ArrayList;
import java.util.List;

import deferred.LazyComponent;

public class DeferredHolder<T> implements LazyComponent<T> {

    private final List<ReadyHandler> handlers = new ArrayList<>();

    public synchronized void whenReady(ReadyHandler handler) {
        handlers.add(handler);
    }
}
