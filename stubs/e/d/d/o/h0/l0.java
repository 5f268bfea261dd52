// Stand-in for Firebase Firestore's core OrderBy (shrunk name e.d.d.o.h0.l0): field b in a
// direction; also Firestore's order of values.
package e.d.d.o.h0;

import java.util.List;
import java.util.Objects;

public final class l0 {
    public enum a { ASCENDING, DESCENDING }

    public final a direction;
    public final e.d.d.o.j0.j_2 b;

    public l0(a direction, e.d.d.o.j0.j_2 field) {
        this.direction = direction;
        this.b = field;
    }

    /** Type order: null, booleans, numbers, strings, arrays, maps. */
    static int rank(Object value) {
        return value == null ? 0 : value instanceof Boolean ? 1 : value instanceof Number ? 2
                : value instanceof String ? 3 : value instanceof List ? 4 : 5;
    }

    /** By type, then by value (arrays and maps: equal or by their text). */
    public static int compare(Object first, Object second) {
        int byType = Integer.compare(rank(first), rank(second));
        if (byType != 0) {
            return byType;
        }
        if (first instanceof Boolean) {
            return Boolean.compare((Boolean) first, (Boolean) second);
        }
        if (first instanceof Number) {
            return Double.compare(((Number) first).doubleValue(), ((Number) second).doubleValue());
        }
        if (first instanceof String) {
            return ((String) first).compareTo((String) second);
        }
        return Objects.equals(first, second) ? 0 : String.valueOf(first).compareTo(String.valueOf(second));
    }
}
