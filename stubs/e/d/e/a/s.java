// Stand-in for Firebase Firestore's wire value (shrunk name e.d.e.a.s): a holds the value a filter
// compares.
package e.d.e.a;

public final class s {
    public final Object a;

    public s(Object value) {
        this.a = value;
    }
}
