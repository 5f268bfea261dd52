// Stand-in for Firebase Firestore's internal path base (shrunk name e.d.d.o.j0.a): its segments.
package e.d.d.o.j0;

import java.util.List;

public class a {
    public final List<String> segments;

    public a(List<String> segments) {
        this.segments = segments;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && segments.equals(((a) other).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }
}
