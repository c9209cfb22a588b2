// Stands for Google Sign-In's GoogleSignInClient: silent sign-in answers with the stored local
// account, or fails when none is signed in.
package signin;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import apiclient.ApiSettings;
import apidef.ApiDescriptor;
import taskutil.TaskFactory;
import tasks.SignInTask;

public class AuthClient extends auth.AuthClient {
    public final ApiDescriptor api;
    public final ApiSettings settings;

    public AuthClient(Context context, ApiDescriptor api, GoogleSignInOptions options, ApiSettings settings) {
        super(context, options);
        this.api = api;
        this.settings = settings;
    }

    public SignInTask silentSignIn() {
        AccountStore store = AccountStore.getInstance(context);
        Object account;
        synchronized (store) {
            account = store.signedInAccount;
        }
        if (account == null) {
            return TaskFactory.forException(new IllegalStateException("4: SIGN_IN_REQUIRED"));
        }
        return TaskFactory.forResult(account);
    }

    /** Signs the local account out. */
    public SignInTask signOut() {
        AccountStore.getInstance(context).clear();
        return TaskFactory.forResult(null);
    }
}
