// Stand-in for Firebase's Provider (not served here).
package deferred;

public interface ComponentSupplier<T> {
    T get();
}
