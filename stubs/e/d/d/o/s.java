// Stand-in for Firebase Firestore's ListenerRegistration (shrunk name e.d.d.o.s): a listener on a
// document or query; it hears each changed snapshot on its executor until remove().
package e.d.d.o;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class s {
    private final l firestore;
    private final Supplier<Object> snapshot;
    private final Executor executor;
    private final EventListener<Object> listener;
    private Object last;
    private volatile boolean active = true;

    @SuppressWarnings("unchecked")
    s(l firestore, Supplier<Object> snapshot, Executor executor, EventListener<?> listener) {
        this.firestore = firestore;
        this.snapshot = snapshot;
        this.executor = executor;
        this.listener = (EventListener<Object>) listener;
    }

    public void remove() {
        active = false;
        synchronized (firestore.store) {
            firestore.listeners.remove(this);
        }
    }

    /** Called holding the store's lock; queues the snapshot when it differs from the last one. */
    void refresh() {
        Object now = snapshot.get();
        if (!active || now.equals(last)) {
            return;
        }
        last = now;
        firestore.events.execute(() -> executor.execute(() -> {
            if (active) {
                // The error argument is always null here; Firestore can deliver listen errors.
                listener.onEvent(now, null);
            }
        }));
    }
}
