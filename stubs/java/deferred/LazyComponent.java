// Stand-in for Firebase's Deferred (not served here): a component that may become available later.
package deferred;

public interface LazyComponent<T> {

    /** Told when the component is available. */
    interface ReadyHandler {
        void onTaskReady(ComponentSupplier supplier);
    }
}
