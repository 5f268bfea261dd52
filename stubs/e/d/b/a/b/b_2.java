// Stand-in for Google's auth token call (GoogleAuthUtil, shrunk name e.d.b.a.b.b_2), which no
// registry here serves: b gives an account a token for a scope, the same one each time it asks.
package e.d.b.a.b;

import android.accounts.Account;
import android.content.Context;
import android.util.Base64;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    private static final Map<String, String> TOKENS = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private b_2() {
    }

    public static synchronized String b(Context context, Account account, String scope) {
        if (account == null) {
            throw new IllegalArgumentException("Account cannot be null");
        }
        String key = account.type + "/" + account.name + " " + scope;
        String token = TOKENS.get(key);
        // The token is made up locally; GoogleAuthUtil fetches one from Google and can throw IO
        // and auth errors.
        if (token == null) {
            byte[] bytes = new byte[24];
            RANDOM.nextBytes(bytes);
            token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
            TOKENS.put(key, token);
        }
        return token;
    }
}
