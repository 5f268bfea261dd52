// Stand-in for Google Sign-In's GoogleSignInOptions, which no registry here serves: what a sign-in
// asks for. q the default (profile), m email, n openid, o games lite, p games; c_5 scopes, d
// account, h server client id, i hosted domain, j extensions, k log session id.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GoogleSignInOptions {
    public static final Scope m = new Scope(Scopes.EMAIL);
    public static final Scope n = new Scope(Scopes.OPEN_ID);
    public static final Scope o = new Scope(Scopes.GAMES_LITE);
    public static final Scope p = new Scope(Scopes.GAMES);
    /**
     * The default here asks only for the profile scope, unlike Google Sign-In, whose default
     * sign-in options also request the user id and so carry the openid scope as well.
     */
    public static final GoogleSignInOptions q = new GoogleSignInOptions(3,
            new ArrayList<>(Collections.singletonList(new Scope(Scopes.PROFILE))), null, false, false,
            false, null, null, new HashMap<>(), null);

    public final int version;
    public final ArrayList<Scope> c_5;
    public final Account d;
    public final boolean idTokenRequested;
    public final boolean serverAuthCodeRequested;
    public final boolean forceCodeForRefreshToken;
    public final String h;
    public final String i;
    public final ArrayList<GoogleSignInOptionsExtensionParcelable> j;
    public final String k;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account,
                               boolean idTokenRequested, boolean serverAuthCodeRequested,
                               boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain,
                               Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions,
                               String logSessionId) {
        this.version = version;
        this.c_5 = scopes;
        this.d = account;
        this.idTokenRequested = idTokenRequested;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.h = serverClientId;
        this.i = hostedDomain;
        this.j = new ArrayList<>(extensions.values());
        this.k = logSessionId;
    }

    /** The extensions by type. */
    public static Map<Integer, GoogleSignInOptionsExtensionParcelable> g(
            List<GoogleSignInOptionsExtensionParcelable> extensions) {
        Map<Integer, GoogleSignInOptionsExtensionParcelable> byType = new HashMap<>();
        if (extensions != null) {
            for (GoogleSignInOptionsExtensionParcelable extension : extensions) {
                byType.put(extension.type, extension);
            }
        }
        return byType;
    }
}
