// Stand-in for Firebase Firestore's Source (shrunk name e.d.d.o.c0): every read comes from the one
// in-memory store, so there is only the default.
package e.d.d.o;

public enum c0 {
    DEFAULT
}
