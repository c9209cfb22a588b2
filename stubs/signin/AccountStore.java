// Stands for Google Sign-In's account Storage: the signed-in local account, kept in the app's
// shared preferences ("google_signin"); one store for each application (process).
package signin;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountStore {
    private static AccountStore instance;

    private final Context appContext;
    private final SharedPreferences prefs;
    /** The signed-in account, or null when signed out. */
    public Object signedInAccount;

    private AccountStore(Context context) {
        this.appContext = context.getApplicationContext();
        this.prefs = appContext.getSharedPreferences("google_signin", Context.MODE_PRIVATE);
        String email = prefs.getString("email", null);
        this.signedInAccount = email == null ? null : new GoogleSignInAccount(email, prefs.getString("name", null));
    }

    public static synchronized AccountStore getInstance(Context context) {
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new AccountStore(context);
        }
        return instance;
    }

    /** The account the local sign-in gives: system property "signin.account", else user@localhost. */
    public static GoogleSignInAccount localAccount() {
        String email = System.getProperty("signin.account", "user@localhost");
        return new GoogleSignInAccount(email, email.contains("@") ? email.substring(0, email.indexOf('@')) : email);
    }

    public synchronized void save(GoogleSignInAccount account) {
        signedInAccount = account;
        prefs.edit().putString("email", account.E).putString("name", account.F).apply();
    }

    public synchronized void clear() {
        signedInAccount = null;
        prefs.edit().clear().apply();
    }
}
