// Stand-in for Firebase Firestore's DocumentReference (shrunk name e.d.d.o.f_2): one document of a
// collection; b sets it (a0.d merges, honouring k.a's delete), a and addSnapshotListener listen.
package e.d.d.o;

import android.app.Activity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import e.d.b.a.l.c0;
import e.d.b.a.l.h_2;
import e.d.d.o.h0.r;

public final class f_2 {
    private final l firestore;
    private final String collection;
    private final String id;

    f_2(l firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** Sets the document to data (a Map, or an object taken field by field). */
    public h_2<Void> b(Object data, a0 options) {
        Map<?, ?> values = asMap(data);
        synchronized (firestore.store) {
            Map<String, Map<String, Object>> documents = firestore.store.computeIfAbsent(collection, name -> new TreeMap<>());
            Map<String, Object> document = options.a && documents.containsKey(id) ? documents.get(id) : new HashMap<>();
            apply(document, values, options.a);
            documents.put(id, document);
            firestore.changed();
        }
        c0<Void> task = new c0<>();
        task.m(null);
        return task;
    }

    /** Listens with the executor; the options and activity change nothing in memory. */
    public s a(Executor executor, r.a options, Activity activity, EventListener<g_2> listener) {
        return firestore.listen(this::snapshot, executor, listener);
    }

    /** Listens on the main looper. */
    public s addSnapshotListener(EventListener<g_2> listener) {
        return a(e.d.b.a.l.j_2.a, new r.a(), null, listener);
    }

    /**
     * The task holds the snapshot at once, unlike Firestore's get, which completes later from
     * server or cache.
     */
    public h_2<g_2> get() {
        c0<g_2> task = new c0<>();
        task.m(snapshot());
        return task;
    }

    g_2 snapshot() {
        synchronized (firestore.store) {
            Map<String, Map<String, Object>> documents = firestore.store.get(collection);
            return new g_2(id, documents == null ? null : documents.get(id));
        }
    }

    /** A deep copy of data's fields; merge says whether k.a (delete) may appear. */
    public static Map<String, Object> fields(Object data, boolean merge) {
        Map<String, Object> copy = new HashMap<>();
        apply(copy, asMap(data), merge);
        return copy;
    }

    private static Map<?, ?> asMap(Object data) {
        // Objects go through Gson, so whole-number fields come back as Double, where Firestore
        // stores them as Long.
        return data instanceof Map ? (Map<?, ?>) data : new Gson().fromJson(new Gson().toJson(data), Map.class);
    }

    /** Writes values into target: with merge, maps merge into maps and k.a deletes the field. */
    @SuppressWarnings("unchecked")
    private static void apply(Map<String, Object> target, Map<?, ?> values, boolean merge) {
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value instanceof k.c_2) {
                if (!merge) {
                    throw new IllegalArgumentException("FieldValue delete can only be used with set() and SetOptions merge");
                }
                target.remove(key);
            } else if (merge && value instanceof Map && target.get(key) instanceof Map) {
                apply((Map<String, Object>) target.get(key), (Map<?, ?>) value, true);
            } else {
                target.put(key, copy(value, merge));
            }
        }
    }

    private static Object copy(Object value, boolean merge) {
        if (value instanceof Map) {
            return fields(value, merge);
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(copy(item, merge));
            }
            return list;
        }
        return value;
    }
}
