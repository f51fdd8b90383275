/*
 * Holds one shared static int. Reading it forces class initialization.
 */
package app.dispatch;

/**
 * The shared defaults of deferred values; reading marker initializes this class.
 */
public final class ProviderDefaults {
    public static int marker;
}
