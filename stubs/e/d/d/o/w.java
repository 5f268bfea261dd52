// Stand-in for Firebase Firestore's Query (shrunk name e.d.d.o.w): a_4 the filters and orderings
// (h0.m0), b the instance; a() and listeners get the collection's documents that match, in that
// order.
package e.d.d.o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import e.d.b.a.l.c0;
import e.d.b.a.l.h_2;
import e.d.d.o.h0.l0;
import e.d.d.o.h0.m0;
import e.d.d.o.h0.t;

public class w {
    public final m0 a_4;
    public final l b;

    public w(m0 query, l firestore) {
        this.a_4 = query;
        this.b = firestore;
    }

    /** Gets the matching documents. */
    public h_2<y> a() {
        c0<y> task = new c0<>();
        task.m(snapshot());
        return task;
    }

    /** The value a filter on the document id compares with: the id. */
    public e.d.e.a.s b(Object documentId) {
        // Unlike Firestore, an empty id or one with a slash is not rejected.
        Object id = documentId instanceof f_2 ? ((f_2) documentId).getId() : documentId;
        if (!(id instanceof String)) {
            throw new IllegalArgumentException("A document id filter needs a String or a DocumentReference, not " + id);
        }
        return new e.d.e.a.s(id);
    }

    /** An inequality filter's field must be the first orderBy field. */
    public void d(e.d.d.o.j0.j_2 orderBy, e.d.d.o.j0.j_2 inequality) {
        if (!orderBy.equals(inequality)) {
            throw new IllegalArgumentException(String.format("Invalid query. The inequality filter on '%s' needs '%s' "
                    + "as the first orderBy() field, not '%s'.", inequality.h(), inequality.h(), orderBy.h()));
        }
    }

    public w whereEqualTo(String field, Object value) {
        List<t> filters = new ArrayList<>(a_4.d);
        filters.add(e.d.d.o.h0.s.b(j_2.a(field).a_4, t.a.EQUAL, new e.d.e.a.s(value)));
        return new w(new m0(a_4.e_4, a_4.f, filters, a_4.a_4, a_4.g, a_4.h, a_4.i, a_4.j), b);
    }

    /** Orders by the field, ascending. */
    public w orderBy(String field) {
        List<l0> orderBys = new ArrayList<>(a_4.a_4);
        orderBys.add(new l0(l0.a.ASCENDING, j_2.a(field).a_4));
        return new w(new m0(a_4.e_4, a_4.f, a_4.d, orderBys, a_4.g, a_4.h, a_4.i, a_4.j), b);
    }

    /** Listens on the main looper. */
    public s addSnapshotListener(EventListener<y> listener) {
        return b.listen(this::snapshot, e.d.b.a.l.j_2.a, listener);
    }

    /**
     * The documents that pass every filter and have every orderBy field, sorted by the orderBys
     * in turn, then by id.
     */
    y snapshot() {
        List<g_2> documents = new ArrayList<>();
        synchronized (b.store) {
            Map<String, Map<String, Object>> collection = b.store.get(a_4.e_4);
            if (collection != null) {
                for (Map.Entry<String, Map<String, Object>> entry : collection.entrySet()) {
                    g_2 document = new g_2(entry.getKey(), entry.getValue());
                    if (matches(document)) {
                        documents.add(document);
                    }
                }
            }
        }
        documents.sort((first, second) -> {
            for (l0 orderBy : a_4.a_4) {
                int order = l0.compare(first.get(orderBy.b), second.get(orderBy.b));
                if (order != 0) {
                    return orderBy.direction == l0.a.ASCENDING ? order : -order;
                }
            }
            // Ties always fall to ascending id, while Firestore breaks them by id in the last
            // orderBy's direction and, with no orderBy, sorts by an inequality filter's field
            // first.
            return first.getId().compareTo(second.getId());
        });
        return new y(documents);
    }

    private boolean matches(g_2 document) {
        for (t filter : a_4.d) {
            if (!filter.matches(document)) {
                return false;
            }
        }
        for (l0 orderBy : a_4.a_4) {
            if (document.get(orderBy.b) == null) {
                return false;
            }
        }
        return true;
    }
}
