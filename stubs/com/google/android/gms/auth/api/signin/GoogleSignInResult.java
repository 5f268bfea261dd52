// Stand-in for Google Sign-In's GoogleSignInResult, which no registry here serves: b the status,
// c the account (null unless signed in).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

public final class GoogleSignInResult {
    public final Status b;
    public final GoogleSignInAccount c;

    public GoogleSignInResult(GoogleSignInAccount account, Status status) {
        this.c = account;
        this.b = status;
    }
}
