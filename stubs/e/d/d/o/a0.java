// Stand-in for Firebase Firestore's SetOptions (shrunk name e.d.d.o.a0): c overwrites, d merges.
package e.d.d.o;

public final class a0 {
    public static final a0 c = new a0(false);
    public static final a0 d = new a0(true);

    public final boolean a;

    private a0(boolean merge) {
        this.a = merge;
    }
}
