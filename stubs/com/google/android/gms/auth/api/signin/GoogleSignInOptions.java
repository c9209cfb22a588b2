// Stand-in for Google Sign-In's GoogleSignInOptions: the requested scopes and flags, kept as
// given; the local sign-in grants them all.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public class GoogleSignInOptions {
    /** Scope "profile". */
    public static final Scope M = new Scope(1, "profile");
    /** Scope "openid". */
    public static final Scope N = new Scope(1, "openid");
    /** Scope of the games lite API. */
    public static final Scope O = new Scope(1, "https://www.googleapis.com/auth/games_lite");
    /** Scope of the games API. */
    public static final Scope P = new Scope(1, "https://www.googleapis.com/auth/games");
    /** DEFAULT_SIGN_IN: the profile scope. */
    public static final GoogleSignInOptions L;

    static {
        ArrayList<Scope> scopes = new ArrayList<>();
        scopes.add(M);
        L = new GoogleSignInOptions(3, scopes, null, false, false, false, null, null, new ArrayList<>(), null);
    }

    public final int B;
    /** Scopes. */
    public final ArrayList<Scope> C;
    /** Account. */
    public final Account D;
    /** Id token requested. */
    public final boolean E;
    /** Server auth code requested. */
    public final boolean F;
    /** Force code for refresh token. */
    public final boolean G;
    /** Server client id. */
    public final String H;
    /** Hosted domain. */
    public final String I;
    /** Extensions. */
    public final ArrayList<Object> J;
    /** Log session id. */
    public final String K;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain, ArrayList<Object> extensions, String logSessionId) {
        this.B = version;
        this.C = scopes;
        this.D = account;
        this.E = idTokenRequested;
        this.F = serverAuthCodeRequested;
        this.G = forceCodeForRefreshToken;
        this.H = serverClientId;
        this.I = hostedDomain;
        this.J = extensions;
        this.K = logSessionId;
    }

    /** A copy of the extensions. */
    public static ArrayList<Object> k0(ArrayList<Object> extensions) {
        return extensions == null ? new ArrayList<>() : new ArrayList<>(extensions);
    }
}
