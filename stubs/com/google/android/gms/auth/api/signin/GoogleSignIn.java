// Stand-in for Google Sign-In's GoogleSignIn, which no registry here serves: no account picker
// exists here, so sign-in yields an account only when a test has set one.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

public final class GoogleSignIn {
    static GoogleSignInAccount accountToSignIn;

    private GoogleSignIn() {
    }

    /**
     * The activity and options are ignored in this stub, unlike Google Sign-In, whose client signs
     * in as the options ask.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /** The account the next sign-in picks; null makes sign-in end cancelled. */
    public static void setAccountToSignIn(GoogleSignInAccount account) {
        accountToSignIn = account;
    }
}
