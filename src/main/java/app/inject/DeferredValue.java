/*
 * Marker type whose nested Handler receives the ValueProvider once the value exists.
 */
package app.inject;

/**
 * A value that becomes available later.
 */
public interface DeferredValue {
    /**
     * Told when the value's provider is available.
     */
    interface Handler {
        void onAvailable(ValueProvider provider);
    }
}
