// Stand-in for Firebase Auth's action-code request types (shrunk name e.d.b.a.g.g.z0): b is the
// code an ActionCodeSettings carries.
package e.d.b.a.g.g;

public enum z0 {
    PASSWORD_RESET(1);

    public final int b;

    z0(int code) {
        this.b = code;
    }
}
