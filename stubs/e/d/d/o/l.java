// Stand-in for FirebaseFirestore (shrunk name e.d.d.o.l): collections of documents kept in memory
// (the app's documents), and the snapshot listeners that hear of every change.
package e.d.d.o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class l {
    /** Turns a query value into the form a filter holds. */
    public final Reader f = new Reader();
    final Map<String, Map<String, Map<String, Object>>> store;
    final List<s> listeners;
    final Executor events;

    private l(Map<String, Map<String, Map<String, Object>>> store, List<s> listeners, Executor events) {
        this.store = store;
        this.listeners = listeners;
        this.events = events;
    }

    /** Makes the instance for a database name; every name shares the app's one store. */
    public static l b(e.d.d.d_2 app, Map<String, Map<String, Map<String, Object>>> store, List<s> listeners,
            String name, o component, Executor events) {
        return new l(store, listeners, events);
    }

    /** The collection of that name. */
    public b_2 a(String collection) {
        return new b_2(collection, this);
    }

    /** Registers a listener on what snapshot gives; it hears the first snapshot at once. */
    s listen(Supplier<Object> snapshot, Executor executor, EventListener<?> listener) {
        synchronized (store) {
            s registration = new s(this, snapshot, executor, listener);
            listeners.add(registration);
            registration.refresh();
            return registration;
        }
    }

    /** After a write (holding the store's lock): each listener whose snapshot changed hears it. */
    void changed() {
        for (s registration : new ArrayList<>(listeners)) {
            registration.refresh();
        }
    }

    public final class Reader {
        /**
         * The value is wrapped as given and arrayOperator is ignored; Firestore parses and
         * validates it first.
         */
        public e.d.e.a.s e(Object value, boolean arrayOperator) {
            return new e.d.e.a.s(value);
        }
    }
}
