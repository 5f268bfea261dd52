// Stand-in for Firebase Firestore's core field filter (shrunk name e.d.d.o.h0.s): field c, operator
// a_4, value b. Documents without the field never match.
package e.d.d.o.h0;

import e.d.d.o.g_2;

public final class s extends t {
    public final t.a a_4;
    public final e.d.d.o.j0.j_2 c;
    public final e.d.e.a.s b;

    private s(e.d.d.o.j0.j_2 field, t.a op, e.d.e.a.s value) {
        this.c = field;
        this.a_4 = op;
        this.b = value;
    }

    public static s b(e.d.d.o.j0.j_2 field, t.a op, e.d.e.a.s value) {
        return new s(field, op, value);
    }

    /** Whether this is an inequality filter, which limits the query's orderings. */
    public boolean c() {
        switch (a_4) {
            case LESS_THAN:
            case LESS_THAN_OR_EQUAL:
            case NOT_EQUAL:
            case GREATER_THAN:
            case GREATER_THAN_OR_EQUAL:
            case NOT_IN:
                return true;
            default:
                return false;
        }
    }

    /** Comparisons hold only between values of one type (l0.compare's order). */
    @Override
    public boolean matches(g_2 document) {
        Object value = document.get(c);
        if (value == null) {
            return false;
        }
        // whereEqualTo(field, null) never matches here, since a null value returns false above;
        // Firestore matches documents whose field is null.
        int order = l0.compare(value, b.a);
        boolean sameType = l0.rank(value) == l0.rank(b.a);
        switch (a_4) {
            case LESS_THAN:
                return sameType && order < 0;
            case LESS_THAN_OR_EQUAL:
                return sameType && order <= 0;
            case EQUAL:
                return order == 0;
            case NOT_EQUAL:
                return order != 0;
            case GREATER_THAN:
                return sameType && order > 0;
            case GREATER_THAN_OR_EQUAL:
                return sameType && order >= 0;
            default:
                // Array-contains, in and not-in throw here; Firestore evaluates them.
                throw new UnsupportedOperationException("The '" + a_4.b + "' filter is not supported here");
        }
    }
}
