// Stand-in for Firebase Firestore's core Filter (shrunk name e.d.d.o.h0.t); a is the operator, b
// its symbol. s (field filter) is the one kind.
package e.d.d.o.h0;

import e.d.d.o.g_2;

public abstract class t {
    public enum a {
        LESS_THAN("<"), LESS_THAN_OR_EQUAL("<="), EQUAL("=="), NOT_EQUAL("!="), GREATER_THAN(">"),
        GREATER_THAN_OR_EQUAL(">="), ARRAY_CONTAINS("array_contains"), ARRAY_CONTAINS_ANY("array_contains_any"),
        IN("in"), NOT_IN("not_in");

        public final String b;

        a(String symbol) {
            this.b = symbol;
        }
    }

    public abstract boolean matches(g_2 document);
}
