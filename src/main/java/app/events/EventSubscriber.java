package app.events;

import java.util.concurrent.Executor;

/**
 * Takes subscriptions of handlers to an event type.
 */
public interface EventSubscriber {
    <T> void subscribe(Class<T> type, Executor executor, EventHandler<? super T> handler);
}
