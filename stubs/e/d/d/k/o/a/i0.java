// Stand-in for Firebase Auth's sign-in request (shrunk name e.d.d.k.o.a.i0): the password must
// match the account's; the user then becomes the current one.
package e.d.d.k.o.a;

public final class i0 extends c1 {
    private final String email;
    private final String password;

    public i0(String email, String password, String tenantId) {
        this.email = email;
        this.password = password;
    }

    @Override
    Object run() throws Exception {
        String known = app.accounts.get(email);
        // These are plain Exceptions here; Firebase Auth fails with
        // FirebaseAuthInvalidUserException or FirebaseAuthInvalidCredentialsException.
        if (known == null) {
            throw new Exception("There is no account with the email " + email + ".");
        }
        if (!known.equals(password)) {
            throw new Exception("The password is invalid.");
        }
        return signedIn(email);
    }
}
