// Stand-in for an app's Firebase Firestore component (shrunk name e.d.d.o.o): a holds the instance
// per database name; c_5, b, d and e are what each instance is made with (l.b).
package e.d.d.o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import e.d.b.a.l.j_2;
import e.d.d.d_2;

public final class o {
    public final Map<String, l> a = new HashMap<>();
    /** The app. */
    public final d_2 c_5;
    /** The app's documents: collection name to document id to fields. */
    public final Map<String, Map<String, Map<String, Object>>> b;
    /** The snapshot listeners registered and not yet removed. */
    public final List<s> d = new ArrayList<>();
    /** Where listener events start: the main looper. */
    public final Executor e = j_2.a;

    public o(d_2 app) {
        this.c_5 = app;
        this.b = app.documents;
    }
}
