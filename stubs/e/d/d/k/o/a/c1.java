// Stand-in for a Firebase Auth request (shrunk name e.d.d.k.o.a.c1): a the app whose accounts it
// works on, b the user it is about, c/d the callback told of a signed-in user. g_2 runs it.
package e.d.d.k.o.a;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public abstract class c1 {
    protected e.d.d.d_2 app;
    protected FirebaseUser user;
    protected FirebaseAuth.c_2 callback;

    public void a(e.d.d.d_2 app) {
        this.app = app;
    }

    public void b(FirebaseUser user) {
        this.user = user;
    }

    public void c(FirebaseAuth.d_2 callback) {
        this.callback = callback;
    }

    public void d(FirebaseAuth.c_2 callback) {
        this.callback = callback;
    }

    /**
     * Does the work on app.accounts (the caller holds the app's lock) and gives the task's result:
     * the signed-in FirebaseUser for sign-in and sign-up, null otherwise. A refusal throws.
     */
    abstract Object run() throws Exception;

    /** The user made current: the callback hears of it. */
    FirebaseUser signedIn(String email) {
        FirebaseUser signedIn = new FirebaseUser(app, email);
        if (callback != null) {
            callback.a(signedIn);
        }
        return signedIn;
    }
}
