// Stand-in for FirebaseApp (shrunk name e.d.d.d_2): the one default app, holding in memory what the
// Firebase services keep: the Auth accounts and the Firestore documents, first loaded from
// firebase-data.json on the class path (stubs/firebase-data.json).
package e.d.d;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import e.d.d.o.f_2;
import e.d.d.o.o;
import e.d.d.o.s;

public final class d_2 {
    private static d_2 instance;

    /** The app's components: the Firestore component (e.d.d.o.o) and FirebaseAuth. */
    public final Components d = new Components();
    /** Auth accounts: email to password. */
    public final Map<String, String> accounts = new HashMap<>();
    /** The emails a password reset was sent to, in order. */
    public final List<String> passwordResets = new ArrayList<>();
    /** Firestore: collection name to document id to fields. */
    public final Map<String, Map<String, Map<String, Object>>> documents = new HashMap<>();

    /** The default app, loaded from the data file on first use. */
    public static synchronized d_2 d() {
        // Firebase's getInstance throws when the default app was never initialized; here the
        // default app always exists.
        if (instance == null) {
            instance = new d_2();
            instance.reset();
        }
        return instance;
    }

    /** Checks that the app may be used; this app is never deleted, so it always may. */
    public void a() {
    }

    /**
     * Puts the app back to the data file: its accounts and documents, nobody signed in, no reset
     * sent, and no snapshot listener left.
     */
    public void reset() {
        // Accounts and documents live only in this process's memory, while real Firebase keeps
        // them on its servers, so nothing outlasts the process here.
        Map<?, ?> data;
        try (InputStream in = d_2.class.getResourceAsStream("/firebase-data.json")) {
            if (in == null) {
                throw new IllegalStateException("firebase-data.json is not on the class path");
            }
            data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        synchronized (this) {
            accounts.clear();
            for (Map.Entry<?, ?> account : ((Map<?, ?>) data.get("accounts")).entrySet()) {
                accounts.put((String) account.getKey(), (String) account.getValue());
            }
            passwordResets.clear();
            d.a(FirebaseAuth.class).f = null;
        }
        List<s> listeners = d.a(o.class).d;
        synchronized (documents) {
            for (s listener : new ArrayList<>(listeners)) {
                listener.remove();
            }
            documents.clear();
            for (Map.Entry<?, ?> collection : ((Map<?, ?>) data.get("collections")).entrySet()) {
                Map<String, Map<String, Object>> docs = new TreeMap<>();
                for (Map.Entry<?, ?> doc : ((Map<?, ?>) collection.getValue()).entrySet()) {
                    docs.put((String) doc.getKey(), f_2.fields(doc.getValue(), false));
                }
                documents.put((String) collection.getKey(), docs);
            }
        }
    }

    public final class Components {
        private final Map<Class<?>, Object> made = new HashMap<>();

        /** The app's component of that type, made on first request; null for an unknown type. */
        public synchronized <T> T a(Class<T> type) {
            Object component = made.get(type);
            if (component == null) {
                component = type == o.class ? new o(d_2.this)
                        : type == FirebaseAuth.class ? new FirebaseAuth(d_2.this) : null;
                if (component != null) {
                    made.put(type, component);
                }
            }
            return type.cast(component);
        }
    }
}
