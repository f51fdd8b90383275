package app.dispatch;

import app.inject.ValueProvider;

/**
 * Shared supplier whose get() always returns null.
 */
public final class NullSupplier implements ValueProvider {
    public static final NullSupplier instance = new NullSupplier();

    @Override
    public final Object get() {
        // Reading the static field initializes its class.
        int marker = ProviderDefaults.marker;
        return null;
    }
}
