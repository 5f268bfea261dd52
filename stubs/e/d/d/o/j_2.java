// Stand-in for Firebase Firestore's FieldPath (shrunk name e.d.d.o.j_2): a(names) is the path
// through those field names; a_4 is its internal form.
package e.d.d.o;

import java.util.Arrays;

public final class j_2 {
    public final e.d.d.o.j0.j_2 a_4;

    private j_2(e.d.d.o.j0.j_2 path) {
        this.a_4 = path;
    }

    /**
     * Empty names pass here; Firestore rejects them.
     */
    public static j_2 a(String... fieldNames) {
        return new j_2(new e.d.d.o.j0.j_2(Arrays.asList(fieldNames)));
    }
}
