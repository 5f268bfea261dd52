// Stand-in for Firebase Auth's FirebaseAuth (members under their shrunk names): one per app; f is
// the signed-in user, e_4 runs the requests (e.d.d.k.o.a) against the app's accounts.
package com.google.firebase.auth;

import e.d.d.k.o.a.g_2;

public class FirebaseAuth {
    public final e.d.d.d_2 a_4;
    public final g_2 e_4 = new g_2();
    /** The signed-in user, or null. */
    public FirebaseUser f;
    /** Tenant id: none. */
    public String h;

    public FirebaseAuth(e.d.d.d_2 app) {
        this.a_4 = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(e.d.d.d_2.d());
    }

    public static FirebaseAuth getInstance(e.d.d.d_2 app) {
        return app.d.a(FirebaseAuth.class);
    }

    public FirebaseUser getCurrentUser() {
        return f;
    }

    /** Signs out. */
    public void d() {
        // Only clears the field in this stub; Firebase's sign-out also clears the persisted user
        // and notifies auth-state listeners.
        f = null;
    }

    /** Told by a request that signed a user in: that user becomes the current one. */
    public class c_2 {
        public void a(FirebaseUser user) {
            f = user;
        }
    }

    /** The same, for a request on the current user (password change). */
    public class d_2 extends c_2 {
    }
}
