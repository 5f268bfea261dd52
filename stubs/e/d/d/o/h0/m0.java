// Stand-in for Firebase Firestore's core Query (shrunk name e.d.d.o.h0.m0): the collection (e_4),
// filters (d) and orderings (a_4) that w runs. g (limit), h (limit type), i and j (start and end
// cursors) are set by no caller; they stay for the checks that read them.
package e.d.d.o.h0;

import java.util.List;

public final class m0 {
    public final String e_4;
    /** Collection group: none. */
    public final String f;
    public final List<t> d;
    public final List<l0> a_4;
    public final long g;
    public final Object h;
    public final Object i;
    public final Object j;

    public m0(String path, String collectionGroup, List<t> filters, List<l0> orderBys, long limit, Object limitType,
            Object startAt, Object endAt) {
        this.e_4 = path;
        this.f = collectionGroup;
        this.d = filters;
        this.a_4 = orderBys;
        this.g = limit;
        this.h = limitType;
        this.i = startAt;
        this.j = endAt;
    }

    /** The field of the first inequality filter, or null. */
    public e.d.d.o.j0.j_2 g() {
        for (t filter : d) {
            if (filter instanceof s && ((s) filter).c()) {
                return ((s) filter).c;
            }
        }
        return null;
    }

    /** The first orderBy field, or null. */
    public e.d.d.o.j0.j_2 c() {
        return a_4.isEmpty() ? null : a_4.get(0).b;
    }

    /** Whether the path names one document rather than a collection. */
    public boolean i() {
        return f == null && d.isEmpty() && e_4.split("/").length % 2 == 0;
    }
}
