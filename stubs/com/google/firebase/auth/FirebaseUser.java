// Stand-in for Firebase Auth's FirebaseUser (members under their shrunk names): an account's email
// and the app it belongs to.
package com.google.firebase.auth;

public class FirebaseUser {
    private final e.d.d.d_2 app;
    private final String email;

    public FirebaseUser(e.d.d.d_2 app, String email) {
        this.app = app;
        this.email = email;
    }

    /** The app this user belongs to. */
    public e.d.d.d_2 k() {
        return app;
    }

    public String getEmail() {
        return email;
    }
}
