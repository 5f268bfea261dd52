// Stand-in for Firebase Firestore's DocumentSnapshot (shrunk name e.d.d.o.g_2): a copy of one
// document's fields at one moment (null data when it doesn't exist).
package e.d.d.o;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

public final class g_2 {
    /** How server timestamps read: none are stored, so there is only the default. */
    public enum a { e }

    private final String id;
    private final Map<String, Object> data;

    public g_2(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data == null ? null : f_2.fields(data, false);
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    /**
     * The held map itself is returned, so changes to it show in later reads and in equals;
     * Firestore builds a new map on each call.
     */
    public Map<String, Object> getData() {
        return data;
    }

    /** The field at a dotted path ("google.appId"), or null. */
    public Object get(String path) {
        return get(new e.d.d.o.j0.j_2(Arrays.asList(path.split("\\."))));
    }

    /** The field at the path (the id for the document-id path), or null. */
    public Object get(e.d.d.o.j0.j_2 path) {
        if (path.B()) {
            return id;
        }
        Object value = data;
        for (String segment : path.segments) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(segment);
        }
        return value;
    }

    public Object b(j_2 path, a serverTimestamps) {
        return get(path.a_4);
    }

    /** The field as a String; one of another type throws. */
    public String e(String field) {
        Object value = get(field);
        if (value != null && !(value instanceof String)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.String");
        }
        return (String) value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && id.equals(((g_2) other).id) && Objects.equals(data, ((g_2) other).data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, data);
    }
}
