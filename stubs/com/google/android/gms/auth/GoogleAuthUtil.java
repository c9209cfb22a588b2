// Stand-in for play-services-auth's GoogleAuthUtil, which GoogleAccountCredential calls: gives a
// local OAuth token for the signed-in local account, for the local Drive server.
package com.google.android.gms.auth;

import android.content.Context;

public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope) throws GoogleAuthException {
        if (accountName == null) {
            throw new GoogleAuthException("No account selected");
        }
        return "local-token:" + accountName;
    }

    /** The local token is not cached, so there is nothing to clear. */
    public static void clearToken(Context context, String token) {
    }
}
