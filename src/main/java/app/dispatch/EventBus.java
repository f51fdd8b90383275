/*
 * Routes events to handlers registered per exact event class, each run on the executor given at
 * subscription. Events published before enablePublishing are held in a queue and replayed in order
 * once it is called; afterwards publish dispatches immediately.
 */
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
     * Keyed by event class; each value maps handler to executor, so subscribing the same handler
     * again for one type replaces its executor.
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
        subscribers.get(type).put((EventHandler<Object>) handler, executor);
    }

    /**
     * Until enablePublishing() the event waits in pendingEvents; then each handler of its exact
     * type gets it on the executor it subscribed with.
     */
    @Override
    public void publish(Event<?> event) {
        Map<EventHandler<Object>, Executor> handlers;
        synchronized (this) {
            // A non-null queue means publishing is still disabled.
            if (pendingEvents != null) {
                pendingEvents.add(event);
                return;
            }
            // The handler map is read under the lock but iterated outside it; being a concurrent
            // map, it tolerates subscriptions arriving meanwhile.
            handlers = subscribers.containsKey(event.getType()) ? subscribers.get(event.getType()) : new HashMap<EventHandler<Object>, Executor>();
        }
        for (Map.Entry<EventHandler<Object>, Executor> entry : handlers.entrySet()) {
            entry.getValue().execute(new IntentLaunchTask(entry, event));
        }
    }

    public void enablePublishing() {
        Queue<Event<?>> pending;
        synchronized (this) {
            pending = pendingEvents;
            // Nulling the queue under the lock makes later publish calls dispatch directly, while
            // this thread replays the captured backlog.
            pendingEvents = null;
        }
        for (Event<?> event : pending) {
            publish(event);
        }
    }
}
