package app.dispatch;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import app.events.Event;
import app.events.EventHandler;
import app.events.EventPublisher;
import app.events.EventSubscriber;

public class EventBus implements EventSubscriber, EventPublisher {
    public final Executor executor;
    /**
     * Keyed by exact event class. Each handler maps to the executor it subscribed with.
     */
    public final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> subscribers = new HashMap<>();
    public Queue<Event<?>> pendingEvents = new ArrayDeque<>();

    public EventBus(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized <T> void subscribe(Class<T> type, Executor executor, EventHandler<? super T> handler) {
        if (!subscribers.containsKey(type)) {
            subscribers.put(type, new ConcurrentHashMap<EventHandler<Object>, Executor>());
        }
        // Subscribing the same handler again for a type keeps one entry and replaces its executor.
        subscribers.get(type).put((EventHandler<Object>) handler, executor);
    }
}
