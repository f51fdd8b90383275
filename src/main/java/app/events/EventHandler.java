/*
 * Implemented by receivers. handle gets an Event carrying a payload of type T.
 */
package app.events;

/**
 * Receives the events it subscribed to.
 */
public interface EventHandler<T> {
    void handle(Event<T> event);
}
