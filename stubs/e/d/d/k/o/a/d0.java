// Stand-in for Firebase Auth's out-of-band email request (shrunk name e.d.d.k.o.a.d0): a password
// reset goes only to a known email, and is recorded in the app's passwordResets.
package e.d.d.k.o.a;

import com.google.firebase.auth.ActionCodeSettings;

public final class d0 extends c1 {
    private final String email;

    public d0(String email, ActionCodeSettings settings, String tenantId, String action) {
        this.email = email;
    }

    @Override
    Object run() throws Exception {
        if (!app.accounts.containsKey(email)) {
            throw new Exception("There is no account with the email " + email + ".");
        }
        app.passwordResets.add(email);
        return null;
    }
}
