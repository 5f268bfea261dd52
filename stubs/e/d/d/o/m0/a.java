// Stand-in for Firebase Firestore's internal assertions (shrunk name e.d.d.o.m0.a): a broken one
// throws.
package e.d.d.o.m0;

public final class a {
    private a() {
    }

    public static AssertionError a(String message) {
        throw new AssertionError("Firestore assertion failed: " + message);
    }

    public static void c(boolean condition, String message) {
        if (!condition) {
            a(message);
        }
    }
}
