// Stand-in for Google Sign-In's result reader (shrunk name e.d.b.a.b.e.d.c.f_2), which no registry
// here serves: a(intent) is signed in with the account the intent carries, else cancelled.
package e.d.b.a.b.e.d.c;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

public final class f_2 {
    private f_2() {
    }

    public static GoogleSignInResult a(Intent intent) {
        // Only an email extra is read here, while Google Sign-In reads a whole account and status
        // from the intent.
        String email = intent == null ? null
                : intent.getStringExtra(GoogleSignInClient.EXTRA_ACCOUNT_EMAIL);
        if (email == null) {
            return new GoogleSignInResult(null, Status.RESULT_CANCELED);
        }
        return new GoogleSignInResult(new GoogleSignInAccount(email), Status.RESULT_SUCCESS);
    }
}
