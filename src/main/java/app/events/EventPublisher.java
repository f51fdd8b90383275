/*
 * The single entry point through which events of any type are sent out.
 */
package app.events;

/**
 * Hands events to the handlers subscribed to their type.
 */
public interface EventPublisher {
    void publish(Event<?> event);
}
