// Stand-in for Firebase Firestore's CollectionReference (shrunk name e.d.d.o.b_2): the query of all
// a collection's documents, and e(id) the reference to one of them.
package e.d.d.o;

import java.util.ArrayList;

import e.d.d.o.h0.m0;

public final class b_2 extends w {
    public b_2(String collection, l firestore) {
        super(new m0(collection, null, new ArrayList<>(), new ArrayList<>(), -1L, null, null, null), firestore);
    }

    public f_2 e(String id) {
        return new f_2(b, a_4.e_4, id);
    }
}
