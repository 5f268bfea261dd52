// Stand-in for Firebase Auth's sign-up request (shrunk name e.d.d.k.o.a.i_2): a taken email is
// refused; otherwise the account is made and its user signed in.
package e.d.d.k.o.a;

public final class i_2 extends c1 {
    private final String email;
    private final String password;

    public i_2(String email, String password, String tenantId) {
        this.email = email;
        this.password = password;
    }

    @Override
    Object run() throws Exception {
        // Firebase Auth also refuses weak passwords and malformed emails; this stub does not.
        if (app.accounts.containsKey(email)) {
            throw new Exception("The email address is already in use by another account.");
        }
        app.accounts.put(email, password);
        return signedIn(email);
    }
}
