// Stand-in for Firebase Auth's password-change request (shrunk name e.d.d.k.o.a.o0): needs the user
// (b) and sets that account's password.
package e.d.d.k.o.a;

public final class o0 extends c1 {
    private final String password;

    public o0(String password) {
        this.password = password;
    }

    @Override
    Object run() throws Exception {
        // There is no recent-login or password-strength check here, though Firebase Auth enforces
        // both.
        if (user == null || !app.accounts.containsKey(user.getEmail())) {
            throw new Exception("No signed-in user.");
        }
        app.accounts.put(user.getEmail(), password);
        signedIn(user.getEmail());
        return null;
    }
}
