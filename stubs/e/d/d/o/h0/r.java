// Stand-in for Firebase Firestore's listen options (shrunk name e.d.d.o.h0.r.a): a and b take
// metadata changes, c waits for the server; in memory there is no metadata or server, so they
// change nothing.
package e.d.d.o.h0;

public final class r {
    private r() {
    }

    public static final class a {
        public boolean a;
        public boolean b;
        public boolean c;
    }
}
