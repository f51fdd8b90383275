/*
 * Pairs a payload with its class, so handlers can be matched to it by type.
 */
package app.events;

/**
 * An event of a given type with its payload.
 */
public class Event<T> {
    public final Class<T> type;
    public final T payload;

    public Event(Class<T> type, T payload) {
        this.type = type;
        this.payload = payload;
    }

    public Class<T> getType() {
        return type;
    }
}
