// Stand-in for Google Sign-In's GoogleSignInClient, which no registry here serves: the sign-in
// intent carries the email of the account GoogleSignIn was given to sign in with, if any.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public final class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_ACCOUNT_EMAIL = "signInAccountEmail";

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(ACTION_SIGN_IN);
        GoogleSignInAccount account = GoogleSignIn.accountToSignIn;
        if (account != null) {
            intent.putExtra(EXTRA_ACCOUNT_EMAIL, account.e_4);
        }
        return intent;
    }
}
