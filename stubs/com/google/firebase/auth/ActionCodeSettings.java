// Stand-in for Firebase Auth's ActionCodeSettings (members under their shrunk names): j is the
// request type (e.d.b.a.g.g.z0's code) of the email it goes with.
package com.google.firebase.auth;

public class ActionCodeSettings {
    public int j;

    /**
     * Takes nothing from the builder in this stub, unlike Firebase's, whose settings carry the
     * builder's URL and app settings.
     */
    public ActionCodeSettings(a builder) {
    }

    /** Builder; nothing to set. */
    public static class a {
        public a(Object marker) {
        }
    }
}
