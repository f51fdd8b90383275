/*
 * Handler that ignores the provided value; its callback only reads ProviderDefaults.marker,
 * forcing that class to initialize.
 */
package app.dispatch;

import app.inject.DeferredValue;
import app.inject.ValueProvider;

public final class NoOpListener implements DeferredValue.Handler {
    public static final NoOpListener instance = new NoOpListener();

    @Override
    public final void onAvailable(ValueProvider provider) {
        // Reading the static field initializes its class.
        int marker = ProviderDefaults.marker;
    }
}
