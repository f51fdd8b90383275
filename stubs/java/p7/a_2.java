// Stand-in for Firebase's Deferred (not served here): a component that may become available later.
package p7;

public interface a_2<T> {

    /** DeferredHandler: told when the component is available. */
    interface a_3 {
        void e(b_2 provider);
    }
}
