// Stand-in for Firebase Firestore's FieldValue (shrunk name e.d.d.o.k): a is the delete sentinel
// (c_2), which a merging set turns into removing the field.
package e.d.d.o;

public abstract class k {
    /**
     * Only delete exists; Firestore has more sentinels.
     */
    public static final c_2 a = new c_2();

    public static final class c_2 extends k {
        private c_2() {
        }
    }
}
