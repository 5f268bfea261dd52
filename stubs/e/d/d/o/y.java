// Stand-in for Firebase Firestore's QuerySnapshot (shrunk name e.d.d.o.y): a query's documents, in
// order.
package e.d.d.o;

import java.util.Iterator;
import java.util.List;

public final class y implements Iterable<g_2> {
    private final List<g_2> documents;

    public y(List<g_2> documents) {
        this.documents = documents;
    }

    @Override
    public Iterator<g_2> iterator() {
        return documents.iterator();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y && documents.equals(((y) other).documents);
    }

    @Override
    public int hashCode() {
        return documents.hashCode();
    }
}
