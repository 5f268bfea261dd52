// Stand-in for Firebase Firestore's internal field path (shrunk name e.d.d.o.j0.j_2): h() its
// dotted text, B() whether it names the document id.
package e.d.d.o.j0;

import java.util.List;

public final class j_2 extends a {
    public j_2(List<String> segments) {
        super(segments);
    }

    /**
     * Unlike Firestore, unusual segments are not backtick-quoted.
     */
    public String h() {
        return String.join(".", segments);
    }

    public boolean B() {
        return segments.size() == 1 && "__name__".equals(segments.get(0));
    }
}
