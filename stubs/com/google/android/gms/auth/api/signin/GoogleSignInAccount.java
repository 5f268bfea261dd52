// Stand-in for Google Sign-In's GoogleSignInAccount, which no registry here serves: the signed-in
// account, e_4 its email.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    public final String e_4;

    public GoogleSignInAccount(String email) {
        this.e_4 = email;
    }
}
